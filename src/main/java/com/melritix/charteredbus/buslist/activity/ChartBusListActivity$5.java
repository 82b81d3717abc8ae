package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback of the same shape, with its own parameters and completion handling, both
 * declared native.
 */
final class ChartBusListActivity$5 extends CttripUIChartListener {
	ChartBusListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17814, 17815, 17816});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListActivity$5(ChartBusListActivity activity) {

	}

	@Override
	public final native void onComplete(Object retObj, NetUtils.NetRequestStatus requestStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
