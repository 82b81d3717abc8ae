package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BusStationDetailActivity$2 extends CttripUIPublicServiceListener {
	
	BusStationDetailActivity activity;
	String stationId;

	static {
		fixHelper.fixfunc(new int[]{14726, 14727, 14728});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusStationDetailActivity$2(BusStationDetailActivity activity, String stationId) {
		super(activity);
		this.activity = activity;
		// This has the same shape as BusStationDetailActivity$1, but on
		// CttripUIPublicServiceListener. The station id is fixed here, so changing the activity's
		// stationId afterwards leaves this listener unchanged.
		this.stationId = stationId;
	}

	@Override
	public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
