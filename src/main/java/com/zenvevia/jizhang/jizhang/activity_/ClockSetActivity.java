/*
 * Shows the clock setting screen: a list built from a fixed one-entry list, a back button that
 * closes the screen and an add button that opens a dialog of time wheels. onCreate fills items in
 * initData before initViews hands that list to the RecyclerAdapter, so the two calls must keep
 * that order. Clicks from both buttons go through the single onClick switch. showAddDialog fills
 * twelve wheels through setMyWheelView with zero-padded hour and minute strings.
 */
package com.zenvevia.jizhang.jizhang.activity_;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.adapter.RecyclerAdapter;
import com.zenvevia.jizhang.jizhang.base.BaseActivity;
import com.zenvevia.jizhang.jizhang.listener.OnWheelViewSelectedListener;
import com.zenvevia.jizhang.jizhang.module.clock.helper.ClockHelper;
import com.zenvevia.jizhang.jizhang.mywheelview.MyWheelView;
import com.zenvevia.jizhang.jizhang.popup.PopupUtils;
import com.zenvevia.jizhang.jizhang.utils_.InterceptTouchConstrainLayout;
import com.zenvevia.jizhang.jizhang.utils_.VerticalScrollConstrainLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClockSetActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public RecyclerAdapter adapter;
    public List<String> items;
    /**
     * Type code passed to the RecyclerAdapter constructor together with items in initViews.
     */
    public static final int ADAPTER_TYPE = 93;
    public TextView titleView, tipView, subtitleView;
    public Calendar calendar, calendarFrom, calendarTo;
    public InterceptTouchConstrainLayout container;
    public ClockHelper helper;
    public String tag = "jyl_ClockSetActivity";



    /**
     * Loads list into the wheel with the given id inside viewParent and links the wheel to
     * viewParent for vertical scrolling. viewParent must be a VerticalScrollConstrainLayout, or
     * the cast on the last line throws ClassCastException.
     */
    private void setMyWheelView(View viewParent, int id, List<String> list) {
        MyWheelView wheelView = viewParent.findViewById(id);
        wheelView.setData(list, 0);
        wheelView.setWheelViewSelectedListener(new OnWheelViewSelectedListener() {
            @Override
            public void onWheelViewSelected(MyWheelView wheelView, List<? extends Object> list, int position) {
            }
        });
        wheelView.setVerticalScrollConstrainLayout(((VerticalScrollConstrainLayout) viewParent));

    }




    /**
     * Wires the views of activity_clock_set and relies on items already being filled by initData,
     * because the adapter is built from that list here.
     */
    private void initViews() {
        container = findViewById(R.id.clock_set_container);
        container.setActivity(ClockSetActivity.this);
        findViewById(R.id.clock_set_back).setOnClickListener(this);
        findViewById(R.id.clock_set_add).setOnClickListener(this);


        recyclerView = findViewById(R.id.clock_set_recycler);
        // Every row, the first one included, gets a top gap of the x11 dimension; getDimension
        // returns pixels as a float and the cast drops the fraction, so 10.7 becomes 10.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top= (int) getResources().getDimension(R.dimen.x11);
            }
        });

        adapter = new RecyclerAdapter(items, ADAPTER_TYPE);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Inflates the settings dialog, shows it and hands the resulting dialog to its root layout,
     * then fills the hour and minute wheels.
     */
    private void showAddDialog() {
        VerticalScrollConstrainLayout viewDialog = (VerticalScrollConstrainLayout) PopupUtils.inflateView(ClockSetActivity.this, R.layout.dialog_clock_in_settings);
        viewDialog.setAlertDialog(PopupUtils.showDialog(ClockSetActivity.this, viewDialog));

        List<String> h = new ArrayList<>();
        List<String> m = new ArrayList<>();
        // Builds two-digit labels, hours 00 to 23 and minutes 00 to 59; values under ten get a
        // leading zero, so 7 becomes "07" while 15 stays "15".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                h.add("0" + i);
            } else {
                h.add(""+i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                m.add("0" + i);
            } else {
                m.add(""+i);
            }
        }

        // All twelve wheels share one of two list instances: m for the minute wheels and h for the
        // hour wheels, covering center, left and right for both the plain and the off variants.
        setMyWheelView(viewDialog, R.id.pop_clock_as_center_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_left_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_right_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_center_hour, h);
        setMyWheelView(viewDialog, R.id.pop_clock_as_left_hour, h);
        setMyWheelView(viewDialog, R.id.pop_clock_as_right_hour, h);
        setMyWheelView(viewDialog, R.id.pop_clock_as_center_off_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_left_off_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_right_off_minute, m);
        setMyWheelView(viewDialog, R.id.pop_clock_as_center_off_hour, h);
        setMyWheelView(viewDialog, R.id.pop_clock_as_left_off_hour, h);
        setMyWheelView(viewDialog, R.id.pop_clock_as_right_off_hour, h);

    }

    /**
     * A one-entry list, so the recycler shows a single row.
     */
    private void initData() {
        items = new ArrayList<>();
        items.add("1");

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_set);
        initData();
        initViews();

    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()) {
            case R.id.clock_set_back:
                finish();
                break;
            case R.id.clock_set_add:
                showAddDialog();
                break;
        }
    }
}
