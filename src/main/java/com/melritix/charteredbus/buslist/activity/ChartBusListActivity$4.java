package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback. submitNetParams supplies the request parameters and onComplete receives the
 * result with its request status; both are native.
 */
final class ChartBusListActivity$4 extends CttripUIChartListener {
	ChartBusListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22478, 22479, 22480});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListActivity$4(ChartBusListActivity activity) {

	}

	@Override
	public final native void onComplete(Object retObj, NetUtils.NetRequestStatus requestStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
