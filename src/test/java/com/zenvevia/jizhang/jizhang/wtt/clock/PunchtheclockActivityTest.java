/*
 * Robolectric tests for the punch-the-clock screen. They cover a six-row checkbox list whose ticks
 * must match the checked flags in activity.records, and the select-all box rules. They also check
 * that the address dialog shows two rows, passes clicks to an item listener and is dismissed by a
 * drag. A right swipe on the container must finish the activity.
 */
package com.zenvevia.jizhang.jizhang.wtt.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.Touch;
import com.zenvevia.jizhang.jizhang.adapter.RecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PunchtheclockActivityTest {
    private final PunchtheclockActivity activity = Robolectric.buildActivity(PunchtheclockActivity.class).setup().get();
    /**
     * Set by the listener installed in the dialog test and left at -1 until a row is clicked.
     */
    private int clicked = -1;

    private CheckBox row(int i) {
        // Runs pending main-looper work first, so any list refresh posted by an earlier click is
        // applied before the row view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (CheckBox) activity.listView.getChildAt(i);
    }

    /**
     * Checking both the view and the record for each of the six rows shows that clicks update the
     * displayed list and its data together.
     */
    private void assertTicked(boolean... ticked) {
        for (int i = 0; i < 6; i++) {
            assertEquals(ticked[i], row(i).isChecked());
            assertEquals(ticked[i], activity.records.get(i).checked);
        }
    }

    @Test
    public void showsSixRowsWithOddOnesTicked() {
        assertEquals(6, activity.listView.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("我的内容" + i, row(i).getText().toString());
        }
        assertTicked(false, true, false, true, false, true);
    }

    @Test
    public void selectAllRules() {
        activity.selectAllBox.performClick();
        assertTicked(true, true, true, true, true, true);

        // Unticking one row clears the select-all box but leaves the other five rows ticked.
        row(2).performClick();
        assertFalse(activity.selectAllBox.isChecked());
        assertTicked(true, true, false, true, true, true);

        // The box is unticked here, so the first click ticks every row again and the second
        // unticks all six.
        activity.selectAllBox.performClick();
        activity.selectAllBox.performClick();
        assertTicked(false, false, false, false, false, false);
    }

    @Test
    public void addressDialogListsTwoRowsThatReachTheListenerAndSwipesAway() {
        activity.addressButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.pop_choose_ads_recycler);
        assertEquals(2, list.getChildCount());
        assertEquals(PunchtheclockActivity.ADDRESS_TYPE, list.getAdapter().getItemViewType(0));

        ((RecyclerAdapter) list.getAdapter()).setOnItemClickListener((view, position) -> clicked = position);
        list.getChildAt(1).performClick();
        assertEquals(1, clicked);

        View root = (View) list.getParent();
        // A drag on the list's parent view, from (20, 10) to (20, 300), must close the dialog.
        Touch.drag(root, 20, 10, 20, 300);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rightSwipeCloses() {
        Touch.swipeRight(activity.container);
        assertTrue(activity.isFinishing());
    }
}
