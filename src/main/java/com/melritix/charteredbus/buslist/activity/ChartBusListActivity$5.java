/*
 * Network callback for the filter options request, sent from onCreate and again from onClick while
 * no dialog exists yet. submitNetParams sends only the city id from cityParams. onComplete builds
 * the filter dialog through showFilterOptions.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.FilterOptionsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * The city's filter options (getScreenConditions) that make the filter dialog.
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
		this.activity = activity;
	}

	@Override
	public final void onComplete(Object retObj, NetUtils.NetRequestStatus requestStatus) {
		FilterOptionsBean bean = (FilterOptionsBean) retObj;
		// Only a successful status with result code "0" and a present detail builds the dialog.
		// Otherwise filterDialog keeps its old value, and while it is null the next filter button
		// tap asks again.
		if (requestStatus == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
			ChartBusListActivity.showFilterOptions(activity, bean);
		}
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return ChartBusListActivity.cityParams(activity);
	}

	@Override
	public final Type getType() {
		return FilterOptionsBean.class;
	}
}
