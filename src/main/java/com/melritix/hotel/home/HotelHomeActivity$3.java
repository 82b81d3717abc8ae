package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for a hotel request. submitNetParams builds the parameters, and onComplete handles the
 * result and network status for the held activity.
 */
final class HotelHomeActivity$3 extends CttripUIHotelListener {
	static {
		fixHelper.fixfunc(new int[]{23308, 23309, 23310});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelHomeActivity activity;

	HotelHomeActivity$3(HotelHomeActivity hotelHomeActivity) {
		activity = hotelHomeActivity;
	}

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
