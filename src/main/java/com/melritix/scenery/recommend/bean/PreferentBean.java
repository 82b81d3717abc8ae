/*
 * Declares an empty bean that has no fields or methods in the shown code.
 */
package com.melritix.scenery.recommend.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PreferentBean {
	static {
		fixHelper.fixfunc(new int[]{11306, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
