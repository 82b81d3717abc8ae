package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Unlike $1 and $2, this listener captures no station id. Anything it needs must come from the
 * activity when its methods run, so it sees the activity's current values.
 */
final class BusStationDetailActivity$3 extends CttripUIPublicServiceListener {
	
	BusStationDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14802, 14803, 14804});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationDetailActivity$3(BusStationDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	@Override
	public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
