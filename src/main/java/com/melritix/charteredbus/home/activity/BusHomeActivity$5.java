package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Chart request listener keeping just the home screen reference; request parameters and response
 * handling live in its two overrides.
 */
final class BusHomeActivity$5 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21844, 21845, 21846});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$5(BusHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	BusHomeActivity activity;
}
