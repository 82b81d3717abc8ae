package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Row click listener holding a row position and its adapter: the row's order detail.
 */
final class ChartBusListAdapter$1 implements View.OnClickListener {
	int position;
	ChartBusListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{10853, 10854});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListAdapter$1(ChartBusListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		adapter.handler.obtainMessage(1, position, 0).sendToTarget();
	}
}
