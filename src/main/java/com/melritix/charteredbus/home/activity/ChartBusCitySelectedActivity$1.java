package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;

/**
 * Side bar listener; activity is the city screen that receives the touched letter.
 */
final class ChartBusCitySelectedActivity$1 implements SideBar.OnTouchingLetterChangedListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17200, 17201});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusCitySelectedActivity$1(ChartBusCitySelectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onTouchingLetterChanged(String letterString);
	
	ChartBusCitySelectedActivity activity;
}
