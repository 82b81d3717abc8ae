package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BusStationDetailActivity$1 extends CttripUIListener {
	
	BusStationDetailActivity activity;
	String stationId;

	static {
		fixHelper.fixfunc(new int[]{15418, 15419, 15420});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationDetailActivity$1(BusStationDetailActivity activity, String stationId) {
		// The listener is tied to the activity through the superclass as well as through the field
		// below.
		super(activity);
		this.activity = activity;
		// stationId is fixed at construction, so later reassigning the activity's own stationId
		// field does not change what this listener holds.
		this.stationId = stationId;
	}
	
	@Override
	public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
