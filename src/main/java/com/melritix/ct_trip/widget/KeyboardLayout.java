/*
 * Detects the soft keyboard by watching this layout's bottom edge across layout passes. The first
 * pass records the bottom as the full height and reports STATE_INIT; later passes keep the largest
 * bottom seen. A bottom below that maximum reports STATE_SHOW, and a return to the maximum while
 * shown reports STATE_HIDE. Every notification is skipped while no listener is set.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 
 * 用于判断键盘是否弹出
 * 
 */
public class KeyboardLayout extends LinearLayout {
	private static final String TAG = KeyboardLayout.class.getSimpleName();

	private boolean initialized;
	private boolean keyboardShown;
	private OnKeyboardStateListener stateListener;
	private int maxHeight;

	public interface OnKeyboardStateListener {
		public static final int STATE_INIT = -1;
		public static final int STATE_HIDE = -2;
		public static final int STATE_SHOW = -3;

		public void onStateChanged(int state);
	}

	public KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KeyboardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardLayout(Context context) {
		super(context);
	}

	public void setOnkbdStateListener(OnKeyboardStateListener listener) {
		this.stateListener = listener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!initialized) {
			initialized = true;
			// On the first pass maxHeight equals b, so neither check below fires.
			maxHeight = b;
			if (stateListener != null)
				stateListener
						.onStateChanged(OnKeyboardStateListener.STATE_INIT);
		} else {
			maxHeight = maxHeight < b ? b : maxHeight;
		}

		// Fires on each pass while the bottom stays short: with a maximum of 1800 and b of 1000,
		// STATE_SHOW is sent again for every such layout.
		if (initialized && maxHeight > b) {
			keyboardShown = true;

			if (stateListener != null)
				stateListener
						.onStateChanged(OnKeyboardStateListener.STATE_SHOW);
		}

		// Requires keyboardShown so STATE_HIDE follows only an earlier STATE_SHOW, not every
		// full-height layout.
		if (initialized && keyboardShown && maxHeight == b) {
			keyboardShown = false;

			if (stateListener != null)
				stateListener
						.onStateChanged(OnKeyboardStateListener.STATE_HIDE);
		}
	}
}
