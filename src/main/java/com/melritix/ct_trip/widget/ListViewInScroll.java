/*
 * A ListView that measures to the full height of its rows so it can sit inside a ScrollView.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @Title: ListViewInScroll.java
 * @Description: 包含在scrollView中的ListView
 * 
 */
public class ListViewInScroll extends ListView {
	public ListViewInScroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListViewInScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewInScroll(Context context) {
		super(context);
	}

	/**
	 * AT_MOST with a huge limit lets the list grow to the height of all its rows; the size is
	 * shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 重新计算ListView的高度值
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

}
