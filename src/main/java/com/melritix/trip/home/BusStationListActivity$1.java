package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class BusStationListActivity$1 extends Handler {
	
	BusStationListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{18115, 18116});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Handler() binds to the Looper of the constructing thread. Build this on a thread that has
	 * one, or construction throws RuntimeException.
	 */
	BusStationListActivity$1(BusStationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void handleMessage(Message msg);
}
