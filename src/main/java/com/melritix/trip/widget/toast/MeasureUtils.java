/*
 * Static holder for a show and a hide animation and two size fields, plus a check that a view's
 * measured height equals a given value.
 */
package com.melritix.trip.widget.toast;

import android.view.View;
import android.view.animation.Animation;

/**
 * 一些静态格式测量工具方法
 * 
 */
final class MeasureUtils {
	static Animation showAnimation;
	static Animation hideAnimation;
	static int lastWidth;
	static int lastHeight;

	/**
	 * Uses the measured height, so it is only meaningful after the view has been measured.
	 */
	static boolean isHeightEqual(int height, View view) {
		return height == view.getMeasuredHeight();
	}
}
