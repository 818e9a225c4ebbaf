/*
 * Draws a vertical picker over a list of strings and turns drags into changes of the selected
 * index. setData must run before the first drag, because a move reads the list's size. During a
 * drag, offset carries the shift within a row in pixels; each half row crossed moves the selection
 * one step and takes a full row off the offset. When the finger lifts or the gesture is cancelled,
 * the offset snaps to zero and the listener gets the final index.
 */
package com.zenvevia.jizhang.jizhang.mywheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.listener.OnWheelViewSelectedListener;
import com.zenvevia.jizhang.jizhang.utils_.VerticalScrollConstrainLayout;

import java.util.List;

/**
 * A wheel of choices: the chosen item in the centre between two lines, its neighbours above and
 * below. A vertical drag moves the choice row by row (upward to later items); when the finger lifts
 * the listener is told the chosen position.
 */
public class MyWheelView extends View {
    /**
     * This is 36 dp in pixels. The selection band, the spacing between drawn rows and the drag
     * distance per step all use it.
     */
    private final float rowHeight;
    private final int selectedColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> list;
    private int selected;
    /**
     * offset stays within half a row on either side of the selected row; lastY is the finger's
     * previous y.
     */
    private float offset, lastY;
    private OnWheelViewSelectedListener listener;
    private VerticalScrollConstrainLayout layout;

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 36 * density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedColor = getResources().getColor(R.color.text_blue_4C8AFC);
    }

    public void setData(List<String> list, int index) {
        this.list = list;
        selected = index;
        invalidate();
    }

    public void setWheelViewSelectedListener(OnWheelViewSelectedListener listener) {
        this.listener = listener;
    }

    public void setVerticalScrollConstrainLayout(VerticalScrollConstrainLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The dialog's layout would take a downward drag for itself.
                if (layout != null) {
                    layout.requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Worked example: with rowHeight 36, a move of -108 steps three rows and leaves
                // offset 0. A move of -14 stays under the half-row threshold and only shifts the
                // text.
                while (offset <= -rowHeight / 2 && selected < list.size() - 1) {
                    selected++;
                    offset += rowHeight;
                }
                while (offset >= rowHeight / 2 && selected > 0) {
                    selected--;
                    offset -= rowHeight;
                }
                // At the first or last item the loops stop, so this clamp keeps the text from
                // drifting more than half a row past the end.
                offset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onWheelViewSelected(this, list, selected);
                }
                break;
        }
        // Returning true keeps every later event of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list == null) {
            return;
        }
        float centerY = getHeight() / 2f;
        paint.setColor(selectedColor);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        // Draws at most five rows: the selected one and up to two on each side, cut off at the
        // list's ends.
        for (int i = Math.max(0, selected - 2); i <= Math.min(list.size() - 1, selected + 2); i++) {
            paint.setColor(i == selected ? selectedColor : 0xFF999999);
            float y = centerY + (i - selected) * rowHeight + offset;
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(list.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
