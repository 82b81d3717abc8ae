/*
 * Connects the pull-to-refresh footer gesture to paging. Each pull calls
 * ChartBusListActivity.nextPage, which increments page before requesting. showBuses steps the page
 * back when that request fails or returns no rows.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

/**
 * Footer refresh callback for the activity's PullToRefreshView: the next page.
 */
final class ChartBusListActivity$3 implements PullToRefreshView.OnFooterRefreshListener {
	ChartBusListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22507, 22508});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListActivity$3(ChartBusListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		ChartBusListActivity.nextPage(activity);
	}
}
