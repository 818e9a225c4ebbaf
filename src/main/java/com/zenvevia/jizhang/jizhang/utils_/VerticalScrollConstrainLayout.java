package com.zenvevia.jizhang.jizhang.utils_;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A dialog's root that takes a downward swipe on it and dismisses its dialog. A child that asks its
 * parents not to intercept, such as a dragged MyWheelView, keeps its drag.
 */
public class VerticalScrollConstrainLayout extends ConstraintLayout {
    private AlertDialog alertDialog;
    private float downX, downY;
    private final int touchSlop;

    public VerticalScrollConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    private boolean isDownSwipe(MotionEvent ev) {
        float dy = ev.getY() - downY;
        return dy > touchSlop && dy > Math.abs(ev.getX() - downX);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDownSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isDownSwipe(ev) && alertDialog != null) {
            alertDialog.dismiss();
        }
        return true;
    }
}
