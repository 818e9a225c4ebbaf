/*
 * Fills a list with one CheckBox per CheckItem, reusing a recycled box when one is passed in. Each
 * getView sets the text and checked state from the item, then installs a new click listener bound
 * to that position. The adapter never writes the checked flag back, so the listener must update
 * the item for the state to survive a redraw.
 */
package com.zenvevia.jizhang.jizhang.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.module.bean.CheckItem;

import java.util.List;

/**
 * Shows each CheckItem as a CheckBox row. Only a user's click on a row tells the listener, so
 * rows redrawn after notifyDataSetChanged just show their item's state.
 */
public class CheckListAdapter extends BaseAdapter {

    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isCheck);
    }

    private final Context context;
    private final List<CheckItem> items;
    private OnItemCheckedListener onItemCheckedListener;

    public CheckListAdapter(Context context, List<CheckItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        onItemCheckedListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckBox box = convertView != null ? (CheckBox) convertView
                : (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_check, parent, false);
        box.setText(items.get(position).content);
        box.setChecked(items.get(position).checked);
        // setChecked above does not fire this listener. A tap toggles the box before the listener
        // runs, so isChecked gives the new state.
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.onItemChecked(position, box.isChecked());
                }
            }
        });
        return box;
    }
}
