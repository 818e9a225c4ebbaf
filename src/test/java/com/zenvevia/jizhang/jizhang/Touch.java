package com.zenvevia.jizhang.jizhang;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a finger's touch to a view: down at the first point, a move to the second, up there.
 */
public class Touch {

    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    public static void swipeRight(View view) {
        drag(view, 10, view.getHeight() / 2f, view.getWidth() - 10, view.getHeight() / 2f);
    }
}
