/*
 * A coloured bar showing an order's status text. The two-argument constructor inflates
 * view_order_status_bar and applies the status text and background colour from XML attributes.
 * setText and setBg change them afterwards; both use the inflated children.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hybird.R;

/**
 * @Title: OrderStatusBar.java
 * @Description: Colored bar showing an order's status text.
 * 
 */

public class OrderStatusBar extends LinearLayout {

	/**
	 * Public so callers can style the inflated views directly.
	 */
	public TextView statusText;
	public LinearLayout bgLayout;

	public OrderStatusBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public OrderStatusBar(Context context) {
		this(context, null);
	}

	/**
	 * This constructor, also used by the one-argument constructor, inflates the layout; the
	 * three-argument constructor leaves statusText and bgLayout null.
	 */
	public OrderStatusBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.view_order_status_bar, this);
		statusText = (TextView) findViewById(R.id.tv_order_status);
		bgLayout = (LinearLayout) findViewById(R.id.layout_bg);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.OrderStatusBarLayout);
		// Styleable index 0 is the status text and index 1 the background colour, defaulting to
		// green_paysuccess.
		String status = a.getString(0);
		int bg = a.getColor(1, context.getResources().getColor(
				R.color.green_paysuccess)); // 默认green_paysuccess

		// A null or empty attribute keeps whatever text the inflated layout already shows.
		if (!TextUtils.isEmpty(status)) {
			statusText.setText(status);
		}
		bgLayout.setBackgroundColor(bg);

		a.recycle();

	}

	/**
	 * Takes a colour resource id and resolves it, unlike the colour value read from the attribute
	 * at construction.
	 */
	public void setBg(int bg) {
		bgLayout.setBackgroundColor(getResources().getColor(bg));
	}

	public void setText(String status) {
		statusText.setText(status);
	}
}
