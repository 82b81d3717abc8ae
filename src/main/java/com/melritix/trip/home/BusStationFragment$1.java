package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BusStationFragment$1 extends CttripUIListener {

	BusStationFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{18717, 18718, 18719});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationFragment$1(BusStationFragment fragment) {
		super(fragment);
		// The listener is bound to a fragment rather than an activity. It keeps its own strong
		// reference, so the fragment stays reachable for as long as this listener does.
		this.fragment = fragment;
	}
	
	@Override
	public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
