/*
 * Shows the clock-in screen: onCreate runs the base activity setup, then inflates the
 * activity_clock_in layout and does nothing more.
 */
package com.zenvevia.jizhang.jizhang.activity_;

import android.os.Bundle;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.base.BaseActivity;

public class ClockInActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in);
    }
}
