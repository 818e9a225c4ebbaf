/*
 * Robolectric tests for the attendance settings screen. A marked button has the blue stroke
 * background and blue text, and an unmarked one has the gray background and dark text. Clicking a
 * button marks it and unmarks the other buttons of its group, while marks in other groups stay. A
 * right swipe on the container must finish the activity.
 */
package com.zenvevia.jizhang.jizhang.wtt.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceSettingsActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts from a freshly
     * created and resumed activity.
     */
    private final AttendanceSettingsActivity activity = Robolectric.buildActivity(AttendanceSettingsActivity.class).setup().get();

    private void assertStyle(boolean selected, TextView... buttons) {
        int drawable = selected ? R.drawable.shape_stroke_blue_4 : R.drawable.shape_gray_corner_4;
        int color = selected ? R.color.text_blue_4C8AFC : R.color.black_262626;
        for (TextView button : buttons) {
            // Drawable objects are separate instances, so the background is matched through its
            // constant state rather than by reference.
            assertEquals(activity.getDrawable(drawable).getConstantState(), button.getBackground().getConstantState());
            assertEquals(activity.getColor(color), button.getCurrentTextColor());
        }
    }

    @Test
    public void tappedButtonIsMarkedInItsGroupOnly() {
        AttendanceSettingsActivity a = activity;
        assertStyle(false, a.lateFiveButton, a.lateThreeButton, a.absenteeismThreeButton, a.noPunchAbsenteeismButton);

        a.lateThreeButton.performClick();
        assertStyle(true, a.lateThreeButton);
        assertStyle(false, a.lateFiveButton, a.lateTwoButton, a.reductionLateOneButton, a.leaveEarlyThreeButton);

        // The absenteeism click must survive the later late-arrival click: both stay marked
        // because they sit in different groups, while lateFive replaces lateThree within its own
        // group.
        a.absenteeismDoubleButton.performClick();
        a.lateFiveButton.performClick();
        assertStyle(true, a.lateFiveButton, a.absenteeismDoubleButton);
        assertStyle(false, a.lateThreeButton, a.lateTwoButton, a.reductionLateOneButton,
                a.absenteeismThreeButton, a.noPunchAbsenteeismButton);
    }

    @Test
    public void rightSwipeCloses() {
        Touch.swipeRight(activity.container);
        assertTrue(activity.isFinishing());
    }
}
