/*
 * A ViewPager whose paging by touch can be switched off and whose height wraps to its tallest
 * child. Touch handling stays off until setCanScroll(true) is called, and each measure pass sizes
 * the pager from its children.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// 继承 ViewPager 并实现设置是否可滑动方法

public class CustomViewPager extends ViewPager {

	/**
	 * Defaults to false, so a new pager ignores swipes.
	 */
	private boolean isCanScroll;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Built in code by ShowViewPager; the window width does not change the measuring.
	 */
	public CustomViewPager(Context context, int windowWidth) {
		super(context);
	}

	public void setCanScroll(boolean canScroll) {
		this.isCanScroll = canScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When false, the event is reported unhandled and the pager never sees it; the same gate
		// in onInterceptTouchEvent leaves child views their touches.
		return isCanScroll&&super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return isCanScroll&&super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > height) //采用最大的view的高度。
				height = h;
		}

		if (height != 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
