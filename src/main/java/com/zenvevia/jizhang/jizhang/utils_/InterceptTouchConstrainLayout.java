/*
 * Records where each gesture goes down. Once a move goes right by more than the touch slop and
 * further across than down, the layout takes the rest of the gesture from its children. On lift,
 * if the end point still counts as a right swipe and an activity was set, that activity is
 * finished.
 */
package com.zenvevia.jizhang.jizhang.utils_;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A screen's root that takes a rightward swipe across it and finishes its activity. Taps and
 * vertical drags reach its children as before.
 */
public class InterceptTouchConstrainLayout extends ConstraintLayout {
    private Activity activity;
    private float downX, downY;
    private final int touchSlop;

    public InterceptTouchConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private boolean isRightSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // With a slop of 16, dx 100 and dy 30 counts as a swipe; dx 100 and dy 120 does not.
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isRightSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isRightSwipe(ev) && activity != null) {
            activity.finish();
        }
        // Consuming every event means a down that no child takes stays here, so the swipe also
        // works on empty space.
        return true;
    }
}
