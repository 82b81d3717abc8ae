/*
 * Defines an EditText subclass that registers as its own focus listener and TextWatcher and keeps
 * a caller-supplied TextChangedListener. All of its constructors chain into the three-argument
 * one, which calls init. A static helper builds a horizontal shake animation that callers can run
 * on any view.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class ClearEditText extends EditText implements
		View.OnFocusChangeListener, TextWatcher {

	private Drawable mClearDrawable;

	private TextChangedListener mTextChangedListener;

	public ClearEditText(Context context) {
		this(context, null);

	}

	public ClearEditText(Context context, AttributeSet attrs) {
		// Passing the platform editTextStyle attribute as the default style keeps the standard
		// EditText look when the view is inflated from XML.
		this(context, attrs, android.R.attr.editTextStyle);

	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public void setTextChangedListener(TextChangedListener textChangedListener) {
		this.mTextChangedListener = textChangedListener;
	}

	/**
	 * Mirrors the three TextWatcher callbacks so outside code can set one listener through
	 * setTextChangedListener.
	 */
	public interface TextChangedListener {
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after);

		public void onTextChanged(CharSequence s, int start, int before,
				int count);

		public void afterTextChanged(Editable s);
	}

	public void setShakeAnimation() {
	}

	/**
	 * Moves the view 0 to 10 px along X. CycleInterpolator(counts) repeats that sine-wave swing
	 * counts times within 1000 ms, so counts = 5 gives five swings of 200 ms each. The animation
	 * is returned unstarted, and the caller must start it on a view.
	 */
	public static Animation shakeAnimation(int counts) {
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}
}
