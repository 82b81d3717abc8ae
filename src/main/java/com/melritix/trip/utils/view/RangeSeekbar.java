/*
 * A two-cursor range bar drawn over evenly spaced text marks. setTextMarks stores the marks and
 * moves the cursors to both ends. onDraw turns mark indexes into x positions with markX.
 * onTouchEvent chooses a cursor on ACTION_DOWN and snaps it to the nearest mark on each
 * ACTION_MOVE. On ACTION_UP it reports only that cursor to the listener. The cursor indexes and
 * draggingLeft are the state that carries over between touch events.
 */
package com.melritix.trip.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar with text marks and two cursors that pick a range of marks; each cursor reports its mark
 * (position and text) when it settles.
 */
public class RangeSeekbar extends View {

    /**
     * Starts empty so that onDraw and onTouchEvent return early until setTextMarks is called.
     */
    private String[] textMarks = new String[0];
    private int leftPosition;
    private int rightPosition;
    /**
     * Set on ACTION_DOWN and read by the MOVE and UP events of the same gesture.
     */
    private boolean draggingLeft;
    /**
     * One Paint is shared by every draw step, so each step sets its own colour and size before
     * drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCursorChangeListener cursorChangeListener;

    public RangeSeekbar(Context context) {
        super(context);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The marks, left to right; the cursors go to both ends.
     */
    public void setTextMarks(String... marks) {
        // marks must not be null. An empty array leaves rightPosition at -1, and nothing is drawn
        // or handled while no marks exist.
        textMarks = marks;
        leftPosition = 0;
        rightPosition = marks.length - 1;
        invalidate();
    }

    public void setOnCursorChangeListener(OnCursorChangeListener listener) {
        cursorChangeListener = listener;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float markX(int position) {
        // The side margin is 20dp, so cursor circles and centred labels at the ends stay inside
        // the view.
        float margin = 20 * density();
        // With one mark, length - 1 would be zero, so that mark sits at the left margin and no
        // division happens.
        if (textMarks.length < 2) {
            return margin;
        }
        // Marks share the width evenly. For example, at density 1 with width 400 and 5 marks,
        // index 2 gives 20 + 360 * 2 / 4 = 200.
        return margin + (getWidth() - 2 * margin) * position / (textMarks.length - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textMarks.length == 0) {
            return;
        }
        // The line sits at 65% of the height, which leaves the upper part for the labels drawn
        // 12dp above it.
        float lineY = getHeight() * 0.65F;
        paint.setStrokeWidth(2 * density());
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(markX(0), lineY, markX(textMarks.length - 1), lineY, paint);
        paint.setColor(Color.parseColor("#3399ff"));
        // The blue segment is drawn over the gray full-length track, so only the chosen range
        // shows blue.
        canvas.drawLine(markX(leftPosition), lineY, markX(rightPosition), lineY, paint);
        // scaledDensity makes the label size 12sp, so it follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < textMarks.length; i++) {
            // Both end marks count as inside the range, so they turn blue too.
            paint.setColor(i >= leftPosition && i <= rightPosition ? Color.parseColor("#3399ff") : Color.GRAY);
            // The label is centred on its mark by shifting it left by half its measured width.
            canvas.drawText(textMarks[i], markX(i) - paint.measureText(textMarks[i]) / 2, lineY - 12 * density(), paint);
        }
        paint.setColor(Color.parseColor("#3399ff"));
        canvas.drawCircle(markX(leftPosition), lineY, 8 * density(), paint);
        canvas.drawCircle(markX(rightPosition), lineY, 8 * density(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture unconsumed when there are no marks.
        if (textMarks.length == 0) {
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < textMarks.length; i++) {
            // The strict < keeps the lower index on a tie between two marks.
            if (Math.abs(markX(i) - event.getX()) < Math.abs(markX(nearest) - event.getX())) {
                nearest = i;
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The cursor nearer the touch is the one dragged. A tie, such as both cursors on
                // one mark, goes to the left cursor.
                draggingLeft = Math.abs(markX(leftPosition) - event.getX()) <= Math.abs(markX(rightPosition) - event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                // A cursor only moves to a mark strictly past the other one, so left stays below
                // right once there are two or more marks. With a single mark, neither cursor can
                // move.
                if (draggingLeft && nearest < rightPosition) {
                    leftPosition = nearest;
                } else if (!draggingLeft && nearest > leftPosition) {
                    rightPosition = nearest;
                }
                // The view redraws on every move, even when the cursor stayed on the same mark.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (cursorChangeListener != null) {
                    if (draggingLeft) {
                        // Only the dragged cursor is reported, and it is reported even when it
                        // ended on its starting mark.
                        cursorChangeListener.onLeftCursorChanged(leftPosition, textMarks[leftPosition]);
                    } else {
                        cursorChangeListener.onRightCursorChanged(rightPosition, textMarks[rightPosition]);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true from ACTION_DOWN is what keeps the MOVE and UP events of the gesture
        // coming to this view.
        return true;
    }

    /**
     * 游标变化
     */
    public interface OnCursorChangeListener {
        /**
         * Called on ACTION_UP with the left cursor's index and that mark's text.
         */
        void onLeftCursorChanged(int position, String value);

        /**
         * Called on ACTION_UP with the right cursor's index and that mark's text.
         */
        void onRightCursorChanged(int position, String value);
    }
}
