/*
 * Network callback for the bus list request, which loadBuses creates anew for each send. The
 * executor asks submitNetParams for the request fields, and listParams builds them from the
 * activity's current page, filters and sort box. getType reports CharterListBean, the class
 * onComplete casts the result to. onComplete hands the result and status to showBuses.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.CharterListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * The page of buses (getCharteredCarList) for the city, day count and filters.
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
		this.activity = activity;
	}

	@Override
	public final void onComplete(Object retObj, NetUtils.NetRequestStatus requestStatus) {
		ChartBusListActivity.showBuses(activity, (CharterListBean) retObj, requestStatus);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return ChartBusListActivity.listParams(activity);
	}

	@Override
	public final Type getType() {
		return CharterListBean.class;
	}
}
