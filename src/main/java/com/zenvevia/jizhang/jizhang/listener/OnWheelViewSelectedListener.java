/*
 * MyWheelView calls this when a drag ends, passing its list and the chosen index.
 */
package com.zenvevia.jizhang.jizhang.listener;

import com.zenvevia.jizhang.jizhang.mywheelview.MyWheelView;

import java.util.List;

public interface OnWheelViewSelectedListener {
    void onWheelViewSelected(MyWheelView wheelView, List<? extends Object> list, int position);
}
