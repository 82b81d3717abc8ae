/*
 * Makes an ExpandableListView lay out at the full height of all its rows by measuring it with a
 * very large AT_MOST height, so it does not scroll on its own.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {
	public CustomExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 重写onMeasure()方法
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size inside the bits MeasureSpec leaves for size, since its top two
		// bits hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
