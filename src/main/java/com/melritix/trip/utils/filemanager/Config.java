/*
 * Holds REMAIN_TIME, set in the static initializer to three days counted in seconds: 3 × 24 × 60 ×
 * 60 = 259200.
 */
package com.melritix.trip.utils.filemanager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class Config {

	//"3天"
	public static int REMAIN_TIME;

	static {
		fixHelper.fixfunc(new int[]{9876, 1});
		initConstants();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static void initConstants() {
		REMAIN_TIME = 3 * 24 * 60 * 60;
	}

	public Config() {

	}

}
