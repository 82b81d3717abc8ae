/*
 * Defines a View subclass that keeps strings to show, a chosen index starting at -4, a Paint, a
 * dialog TextView and a letter-change listener set by callers. Its drawing override paints
 * nothing, and its touch dispatch reports all events as unhandled.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class CustomSavingSideBar extends View {
	/**
	 * Static and assigned by reference in setShowString, so one call changes the strings for every
	 * instance.
	 */
	public static String[] b = { "a", "b","c", "d", "e", "f", "g", "h","i" };

	private int choose = -4;

	private Paint paint = new Paint();
	private TextView mTextDialog;

	public void setTextView(TextView mTextDialog) {
		this.mTextDialog = mTextDialog;
	}

	public void setShowString(String[] b) {
		CustomSavingSideBar.b = b;
	}

	public CustomSavingSideBar(Context context) {
        super(context);
    }

    public CustomSavingSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSavingSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


	@Override
	protected void onDraw(Canvas canvas) {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Returning false without calling super bypasses View touch handling, and the parent sees
		// the gesture as unconsumed.
		return false;
	}

	private OnTouchingLetterCustomChangedListener onTouchingLetterChangedListener;

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterCustomChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	public interface OnTouchingLetterCustomChangedListener {
		public void onTouchingLetterChanged(String s);
	}

}
