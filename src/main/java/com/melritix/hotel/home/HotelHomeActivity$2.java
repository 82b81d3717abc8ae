package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for a public-service request. submitNetParams supplies the request parameters, and
 * onComplete gets the result and status for the held activity.
 */
final class HotelHomeActivity$2 extends CttripUIPublicServiceListener {
	static {
		fixHelper.fixfunc(new int[]{23271, 23272, 23273});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelHomeActivity activity;

	HotelHomeActivity$2(HotelHomeActivity hotelHomeActivity) {
		activity = hotelHomeActivity;
	}

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
