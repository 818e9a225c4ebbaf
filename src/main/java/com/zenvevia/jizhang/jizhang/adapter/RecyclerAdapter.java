/*
 * Backs a RecyclerView with a list of strings, one TextView row per string. Every row gets the
 * single type passed to the constructor, and that type chooses the layout inflated for all rows. A
 * click on any row is passed, with that row's adapter position, to the one listener set, if there
 * is one.
 */
package com.zenvevia.jizhang.jizhang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.wtt.clock.PunchtheclockActivity;

import java.util.List;

/**
 * Rows of text for the app's lists; the type picks the row: ClockSetActivity.ADAPTER_TYPE a
 * clock-rule row, PunchtheclockActivity.ADDRESS_TYPE an address row.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Held as given, so changes to the caller's list show once the adapter is notified.
     */
    private final List<String> items;
    private final int type;
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(List<String> items, int type) {
        this.items = items;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only ADDRESS_TYPE picks the address row; any other type value falls back to the
        // clock-rule layout.
        int layout = viewType == PunchtheclockActivity.ADDRESS_TYPE ? R.layout.item_punch_address : R.layout.item_clock_rule;
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
        // The listener is attached once per holder and reads the position at click time, so a
        // recycled holder reports the row it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    /**
     * The inflated layout's root must be a TextView, since the row is cast to one here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
