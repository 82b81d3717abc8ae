/*
 * Holds one compile-time constant, ENABLED, fixed to true and inlined wherever it is read.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public final class Config {

	static {
		fixHelper.fixfunc(new int[]{20378, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static final boolean ENABLED = true;
}
