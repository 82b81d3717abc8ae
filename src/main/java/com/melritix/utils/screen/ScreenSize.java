/*
 * Holds the screen size in pixels as public static fields. They start from the system resources'
 * display metrics when the class loads, and set overwrites them with the given metrics.
 */
package com.melritix.utils.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels; set again by com.melritix.core.AppInitializer.init.
 */
public final class ScreenSize {

	public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

	private ScreenSize() {
	}

	public static void set(DisplayMetrics metrics) {
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}
}
