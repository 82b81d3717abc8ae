package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Each instance carries its own letter, fixed at construction, so overlapping requests do not
 * overwrite each other's value.
 */
final class ChartBusCitySelectedActivity$3 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17279, 17280, 17281});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusCitySelectedActivity$3(ChartBusCitySelectedActivity activity,
			String letter) {
		this.activity = activity;
		this.letter = letter;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	ChartBusCitySelectedActivity activity;
	String letter;
}
