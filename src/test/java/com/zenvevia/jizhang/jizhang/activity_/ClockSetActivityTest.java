/*
 * Drives ClockSetActivity under Robolectric: its rule list, closing by the back button and by a
 * right swipe, and the add dialog's twelve time wheels. Wheels are moved with single-move drags
 * measured in rows. The values they report are checked against how MyWheelView steps, clamps and
 * keeps its drag from the dialog's swipe-to-dismiss root.
 */
package com.zenvevia.jizhang.jizhang.activity_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.Touch;
import com.zenvevia.jizhang.jizhang.mywheelview.MyWheelView;
import com.zenvevia.jizhang.jizhang.utils_.VerticalScrollConstrainLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockSetActivityTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with a freshly set up
     * activity.
     */
    private final ClockSetActivity activity = Robolectric.buildActivity(ClockSetActivity.class).setup().get();
    private List<?> toldList;
    private int toldPosition = -1;

    @Test
    public void showsOneRuleRowAndBackCloses() {
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals(ClockSetActivity.ADAPTER_TYPE, activity.adapter.getItemViewType(0));
        activity.findViewById(R.id.clock_set_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightSwipeCloses() {
        Touch.swipeRight(activity.container);
        assertTrue(activity.isFinishing());
    }

    private Dialog openDialog() {
        activity.findViewById(R.id.clock_set_add).performClick();
        // Idling the main looper runs the work posted by the click, so the dialog is showing
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Drags a wheel by a number of its rows, upward for more than 0, and notes what it tells. */
    private void dragRows(MyWheelView wheel, float rows) {
        wheel.setWheelViewSelectedListener((view, list, position) -> {
            toldList = list;
            toldPosition = position;
        });
        // Matches the wheel's own 36 dp row; the single move lowers y by the number of rows times
        // that height.
        float rowHeight = 36 * wheel.getResources().getDisplayMetrics().density;
        Touch.drag(wheel, 10, 50, 10, 50 - rows * rowHeight);
    }

    private String told() {
        return (String) toldList.get(toldPosition);
    }

    @Test
    public void addOpensTwelveWheelsOfHoursAndMinutesOnZero() {
        Dialog dialog = openDialog();
        int[] hours = {R.id.pop_clock_as_left_hour, R.id.pop_clock_as_center_hour, R.id.pop_clock_as_right_hour,
                R.id.pop_clock_as_left_off_hour, R.id.pop_clock_as_center_off_hour, R.id.pop_clock_as_right_off_hour};
        int[] minutes = {R.id.pop_clock_as_left_minute, R.id.pop_clock_as_center_minute, R.id.pop_clock_as_right_minute,
                R.id.pop_clock_as_left_off_minute, R.id.pop_clock_as_center_off_minute, R.id.pop_clock_as_right_off_minute};
        List<String> h = new ArrayList<>();
        List<String> m = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 24) {
                h.add(String.format("%02d", i));
            }
            m.add(String.format("%02d", i));
        }
        // Zero-row drags change nothing. They only make each wheel report its list and its
        // starting index, which must be 0 for all six hour wheels and all six minute wheels.
        for (int i = 0; i < 6; i++) {
            dragRows((MyWheelView) dialog.findViewById(hours[i]), 0);
            assertEquals(h, toldList);
            assertEquals("00", told());
            dragRows((MyWheelView) dialog.findViewById(minutes[i]), 0);
            assertEquals(m, toldList);
            assertEquals("00", told());
        }
        dragRows((MyWheelView) dialog.findViewById(R.id.pop_clock_as_center_minute), 2);
        assertEquals(2, toldPosition);
        assertEquals("02", told());
    }

    @Test
    public void wheelDragRules() {
        Dialog dialog = openDialog();
        MyWheelView wheel = dialog.findViewById(R.id.pop_clock_as_left_hour);
        // The wheel keeps its index between drags. -3 rows cannot go below index 0, and 0.4 row
        // stays under the half-row step. 0.6 row moves to 01, one more row moves to 02, and 100
        // rows stop at the last hour, 23.
        dragRows(wheel, -3);
        assertEquals("00", told());
        dragRows(wheel, 0.4f);
        assertEquals("00", told());
        dragRows(wheel, 0.6f);
        assertEquals("01", told());
        dragRows(wheel, 1);
        assertEquals("02", told());
        dragRows(wheel, 100);
        assertEquals("23", told());
    }

    @Test
    public void downSwipeOutsideTheWheelsDismissesTheDialog() {
        Dialog dialog = openDialog();
        View wheel = dialog.findViewById(R.id.pop_clock_as_left_hour);
        View root = wheel;
        while (!(root instanceof VerticalScrollConstrainLayout)) {
            root = (View) root.getParent();
        }
        int[] wheelAt = new int[2], rootAt = new int[2];
        wheel.getLocationInWindow(wheelAt);
        root.getLocationInWindow(rootAt);
        // Touch uses the root's own coordinates, so the wheel's window position is made relative
        // to the root: x is the wheel's middle and y is 10 px below its top.
        float x = wheelAt[0] - rootAt[0] + wheel.getWidth() / 2f, y = wheelAt[1] - rootAt[1] + 10;
        // This drag starts on a wheel, which asks the root not to intercept, so a 300 px downward
        // drag leaves the dialog open.
        Touch.drag(root, x, y, x, y + 300);
        assertTrue(dialog.isShowing());
        // The same 300 px drag, started 10 px from the root's top, must dismiss the dialog.
        Touch.drag(root, x, 10, x, 310);
        assertFalse(dialog.isShowing());
    }
}
