/*
 * A TextView that always reports itself as focused.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @Title: TextViewAlwaysFocus.java
 * @Description: 永远获取焦点的TextView
 * 
 */
public class TextViewAlwaysFocus extends TextView {

	public TextViewAlwaysFocus(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TextViewAlwaysFocus(Context context) {
		super(context);
	}

	public TextViewAlwaysFocus(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * TextView consults isFocused() for focus-dependent behaviour such as marquee scrolling, so
	 * returning true keeps that behaviour active while another view holds focus.
	 */
	@Override
	public boolean isFocused() {
		return true;
	}

}
