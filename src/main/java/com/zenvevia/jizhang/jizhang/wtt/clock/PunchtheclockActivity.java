/*
 * Shows a checklist of six sample records with a select-all box, plus a button that opens an
 * address dialog. createRecords builds the list, and the CheckListAdapter and the three listeners
 * share it through the records field. allChecked carries the select-all state from the box's
 * checked-change listener to its click listener. initViews must run before initData, which sets
 * the same three listeners again on selectAllBox and adapter and would throw NullPointerException
 * if those were still unassigned.
 */
package com.zenvevia.jizhang.jizhang.wtt.clock;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.adapter.RecyclerAdapter;
import com.zenvevia.jizhang.jizhang.module.adapter.CheckListAdapter;
import com.zenvevia.jizhang.jizhang.module.bean.CheckItem;
import com.zenvevia.jizhang.jizhang.popup.PopupUtils;
import com.zenvevia.jizhang.jizhang.utils_.InterceptTouchConstrainLayout;
import com.zenvevia.jizhang.jizhang.utils_.VerticalScrollConstrainLayout;

import com.zenvevia.jizhang.jizhang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PunchtheclockActivity extends BaseActivity {

    public ListView listView;

    public CheckListAdapter adapter;
    public List<CheckItem>records;

    public CheckBox selectAllBox;
    /**
     * Last state reported by selectAllBox's checked-change listener; the click listener reads it
     * to decide whether to clear every record.
     */
    public boolean allChecked;
    public InterceptTouchConstrainLayout container;

    public TextView addressButton;
    public  static final int ADDRESS_TYPE=100;


    /**
     * Six records whose checked flags alternate by index: records 0, 2 and 4 start unchecked,
     * records 1, 3 and 5 checked, and each content ends with its index, so the fourth record ends
     * with 3.
     */
    private List<CheckItem> createRecords() {
        List<CheckItem> records = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CheckItem item = new CheckItem("", "", "");
            if (i % 2 == 0) {
                item.checked= false;
            } else {
                item.checked= true;
            }
            item.content= "我的内容" + i;
            records.add(item);
        }
        return records;
    }

    private void initViews() {
        container = findViewById(R.id.punch_contain);
        container.setActivity(PunchtheclockActivity.this);
        listView = findViewById(R.id.lvTest);
        records= createRecords();
        adapter = new CheckListAdapter(this,records);

        listView.setAdapter(adapter);
        // 全选
        selectAllBox = findViewById(R.id.cbQuanxuan);
        // Checking the box marks every record and refreshes the list, but unchecking clears
        // nothing here, so setChecked(false) from the item listener leaves the other rows as they
        // are; notifyDataSetChanged runs inside the loop, six times for this list.
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allChecked = isChecked;
                if (isChecked) {
                    for (int i = 0; i <records.size(); i++) {
                        records.get(i).checked = true;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // A tap toggles the box before this click listener runs, so allChecked already holds the
        // new state, and only a tap that unchecks the box clears every record.
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!allChecked) {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).checked = false;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        adapter.setOnItemCheckedListener(new CheckListAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, boolean isCheck) {
                records.get(position).checked = isCheck;
                for (int i = 0; i < records.size(); i++) {
                    if (!records.get(i).checked) {
                        selectAllBox.setChecked(false);
                    }
                }

            }
        });

        addressButton = findViewById(R.id.btn_choose_Punch_address);
        addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates and shows a fresh dialog and fills its recycler with a
                // two-entry list.
                VerticalScrollConstrainLayout viewDialog = (VerticalScrollConstrainLayout) PopupUtils.inflateView(PunchtheclockActivity.this, R.layout.dialog_choosepunch_address);
                viewDialog.setAlertDialog(PopupUtils.showDialog(PunchtheclockActivity.this, viewDialog));
                RecyclerView recyclerView = viewDialog.findViewById(R.id.pop_choose_ads_recycler);
                List<String>items=new ArrayList<>();
                items.add("1");
                items.add("1");

                // This local adapter hides the adapter field, so the checklist's adapter is not
                // replaced.
                RecyclerAdapter adapter = new RecyclerAdapter(items, ADDRESS_TYPE);
                adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                    }
                });
                recyclerView.setAdapter(adapter);


            }
        });



    }

    /**
     * Registers the three listeners from initViews again, replacing those; it reads selectAllBox
     * and adapter, so it must follow initViews.
     */
    private void initData() {

            selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    allChecked = isChecked;
                    if (isChecked) {
                        for (int i = 0; i < records.size(); i++) {
                            records.get(i).checked = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            selectAllBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!allChecked) {
                        for (int i = 0; i < records.size(); i++) {
                            records.get(i).checked = false;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            adapter.setOnItemCheckedListener(new CheckListAdapter.OnItemCheckedListener() {
                @Override
                public void onItemChecked(int position, boolean isCheck) {
                    records.get(position).checked = isCheck;
                    for (int i = 0; i < records.size(); i++) {
                        if (!records.get(i).checked) {
                            selectAllBox.setChecked(false);
                        }
                    }

                }
            });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initViews looks up its views and initData uses
        // what initViews assigned.
        setContentView(R.layout.activity_punchtheclock);
        initViews();
        initData();
    }
}
