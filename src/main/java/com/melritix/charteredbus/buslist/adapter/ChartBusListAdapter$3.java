/*
 * Click listener created on every bind for a row's pay button. It keeps the row's position and the
 * adapter, and each tap posts a message to the adapter's handler with what 3 and the position in
 * arg1.
 */
package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Row click listener that keeps a position and adapter: pays the row's order.
 */
final class ChartBusListAdapter$3 implements View.OnClickListener {
	ChartBusListAdapter adapter;
	int position;

	static {
		fixHelper.fixfunc(new int[]{10736, 10737});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListAdapter$3(ChartBusListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		adapter.handler.obtainMessage(3, position, 0).sendToTarget();
	}

}
