/*
 * Draws a vertical column of letters, one per equal slice of the view's height, and maps each
 * touch's y position to a slice so a listener hears the letter under the finger. onDraw and
 * dispatchTouchEvent share the choose index. Touch handling sets it and calls invalidate, and the
 * next draw paints that letter in the highlight color. Lifting or cancelling resets it to -1, so
 * no letter is highlighted.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index at the side of a city list: draws letters top to bottom and reports the letter
 * under the finger.
 */
public class SideBar extends View {

    /**
     * Letters shown, top to bottom.
     */
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Index into letters of the highlighted letter, or -1 for none. It changes only when the
     * finger moves to a different slice, so the listener is not called again while the finger
     * stays on one letter.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.length == 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: with a height of 540 and 27 letters each slice is 20 px, and any
        // remainder stays blank at the bottom.
        int singleHeight = height / letters.length;
        paint.setAntiAlias(true);
        // Text is 80% of a slice but capped at 14sp, so a tall bar keeps small letters; for 20 px
        // slices the size is 16 px unless 14sp is smaller.
        paint.setTextSize(Math.min(singleHeight * 0.8F, 14 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            // Centers each letter horizontally by its measured width.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of slice i, so letter 0 has its baseline at
            // singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters == null || letters.length == 0) {
            return false;
        }
        // Scales y to a slice index by its fraction of the height: y 250 on a 540 px bar with 27
        // letters gives 12, the letter M. A finger above or below the view gives an index outside
        // 0..length-1, which the range check below ignores.
        int c = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (c != choose && c >= 0 && c < letters.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Returning true consumes every event of the gesture, so the moves after a down keep
        // arriving here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 触摸字母变化
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
