package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Row click listener of the same shape: a position and the adapter; calls the driver.
 */
final class ChartBusListAdapter$2 implements View.OnClickListener{
	int position;
	ChartBusListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{10635, 10636});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusListAdapter$2(ChartBusListAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public final void onClick(View v) {
		adapter.handler.obtainMessage(2, position, 0).sendToTarget();
	}
}
