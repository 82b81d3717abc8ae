/*
 * Defines a View subclass that stores strings to show, a chosen index, a Paint, a dialog TextView
 * and a letter-change listener, all supplied through setters. Its drawing override draws nothing.
 * Its touch dispatch reports every event as unhandled.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class CustomCreditSideBar extends View {
	/**
	 * Static, so setShowString on any instance replaces the array for all instances. The array is
	 * stored by reference, so later changes by the caller show through.
	 */
	public static String[] b = { "a", "b","c", "d", "e", "f", "g", "h","i" };

	private int choose;

	private Paint paint = new Paint();
	private TextView mTextDialog;

	public void setTextView(TextView mTextDialog) {
		this.mTextDialog = mTextDialog;
	}

	public void setShowString(String[] b) {
		CustomCreditSideBar.b = b;
	}

	public CustomCreditSideBar(Context context) {
        super(context);
    }

    public CustomCreditSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCreditSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


	@Override
	protected void onDraw(Canvas canvas) {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Returning false without calling super skips the View's own touch handling, and the
		// parent treats the gesture as not consumed.
		return false;
	}

	private OnTouchingLetterCustomCreditChangedListener onTouchingLetterChangedListener;

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterCustomCreditChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	public interface OnTouchingLetterCustomCreditChangedListener {
		public void onTouchingLetterChanged(String s);
	}

}
