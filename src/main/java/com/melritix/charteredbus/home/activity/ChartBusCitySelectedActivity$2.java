package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Keeps the letter given at creation, so this request and its completion use the same value even
 * if another letter is touched meanwhile.
 */
final class ChartBusCitySelectedActivity$2 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17243, 17244, 17245});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusCitySelectedActivity$2(ChartBusCitySelectedActivity activity,
			String letterString) {
		this.activity = activity;
		this.letter = letterString;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	ChartBusCitySelectedActivity activity;
	String letter;
}
