/*
 * Connects the pull-to-refresh header gesture to the activity. onCreate registers it on
 * refreshView, and each pull calls ChartBusListActivity.refresh. That resets page to 1, so
 * showBuses replaces the rows instead of appending.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

/**
 * Header refresh callback for the activity's PullToRefreshView: the first page again.
 */
final class ChartBusListActivity$2 implements PullToRefreshView.OnHeaderRefreshListener {
	ChartBusListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22397, 22398});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListActivity$2(ChartBusListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		ChartBusListActivity.refresh(activity);
	}
}
