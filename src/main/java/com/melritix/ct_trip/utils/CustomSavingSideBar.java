/*
 * Draws the strings in its own static letters array, separate from the credit bar's, as a vertical
 * column of equal slots and reports which one is touched. A touch is mapped to a slot index in
 * choose. The listener and optional TextView then get that string, and invalidate makes onDraw
 * highlight it. ACTION_UP resets the choice to -1, hides the TextView and clears the background.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melritix.hybird.R;

public class CustomSavingSideBar extends View {
    /**
     * Static, so every CustomSavingSideBar shares this array and setShowString on any instance
     * relabels all of them.
     */
    public static String[] letters = {"a","b","c","d","e","f","g","h","i"};
    private TextView mTextDialog;
    private Paint paint = new Paint();
    /**
     * Highlighted slot index; -1 means no finger is on the bar.
     */
    private int choose = -1;
    private OnTouchingLetterCustomChangedListener onTouchingLetterChangedListener;

    public CustomSavingSideBar(Context context) {
        super(context);
    }

    public CustomSavingSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSavingSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 为SideBar设置显示首字母的TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }
    public void setShowString(String[] str) {
    	letters = str;
    	invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division, e.g. 450 px over 9 letters gives 50 px slots; any leftover pixels stay
        // empty at the bottom.
        int singleHeight = height / letters.length;// 获取每一个字母的高度

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.orange_main));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);
            // 选中的状态
            if (i == choose) {
            	paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // Baseline at the vertical middle of slot i, e.g. i = 3 with 50 px slots gives 150 +
            // 25 = 175.
            float yPos = singleHeight * i + singleHeight / 2;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Without this reset the highlight paint would apply to every later letter, which is
            // why color, typeface and size are set again on each pass.
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterCustomChangedListener listener = onTouchingLetterChangedListener;
        // Fraction of the height times the count, truncated: y = 420 on 450 px with 9 letters
        // gives 8.4, so slot 8 ("i").
        final int c = (int) (y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*letters数组的长度就等于点击letters中的个数.

        // Down, move and cancel all take the default branch; only ACTION_UP clears the selection.
        switch (action) {
        case MotionEvent.ACTION_UP:
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            break;

        default:
            setBackgroundResource(R.drawable.sidebar_background);
            // Callbacks happen only on a change of slot, not on every move event inside the same
            // slot.
            if (oldChoose != c) {
                // Indexes outside the array, from a finger dragged past the top or bottom edge,
                // are dropped and the previous choice stays.
                if (c >= 0 && c < letters.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letters[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
            }

            break;
        }
        // Returning true claims the whole gesture, so the later move and up events still arrive
        // here.
        return true;
	}

	public interface OnTouchingLetterCustomChangedListener {
		void onTouchingLetterChanged(String s);
	}

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterCustomChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

}
