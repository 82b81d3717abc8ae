/*
 * Connects CharterBusAdapter row taps to the activity. onCreate stores this object in the
 * adapter's listener field, and each tap passes its position to ChartBusListActivity.openDetail.
 * openDetail reads busList at that position, so the position must index the current list.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.adapter.CharterBusAdapter;

/**
 * Receives row actions from CharterBusAdapter as a position: the bus's detail.
 */
final class ChartBusListActivity$1 implements CharterBusAdapter.OnItemActionListener {
	ChartBusListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22427, 22428});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListActivity$1(ChartBusListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemAction(int position) {
		ChartBusListActivity.openDetail(activity, position);
	}
}
