package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Advanced request callback that builds its own request URL with createUrl, besides supplying the
 * parameters and handling completion for the held activity.
 */
final class HotelKeySortActivity$2 extends  CttripUIAdvancedListener{

	static {
		fixHelper.fixfunc(new int[]{16347, 16348, 16349, 16350});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelKeySortActivity activity;

	HotelKeySortActivity$2(HotelKeySortActivity hotelKeySortActivity) {
		activity = hotelKeySortActivity;
	}

	@Override
	public final native String createUrl();

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();

}
