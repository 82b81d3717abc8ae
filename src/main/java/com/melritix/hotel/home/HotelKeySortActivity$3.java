package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the queryHotKeyMobile request started by access$4000. It supplies the parameters
 * and handles the result for the held activity.
 */
final class HotelKeySortActivity$3 extends CttripUIHotelListener {

	static {
		fixHelper.fixfunc(new int[]{16423, 16424, 16425});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelKeySortActivity activity;

	HotelKeySortActivity$3(HotelKeySortActivity hotelKeySortActivity) {
		activity = hotelKeySortActivity;
	}

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
