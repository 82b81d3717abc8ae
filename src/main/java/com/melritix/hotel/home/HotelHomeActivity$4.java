package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for a hotel request. It takes the city and the check-in and check-out dates at
 * construction, so later changes to the activity's fields do not change this request.
 */
final class HotelHomeActivity$4 extends CttripUIHotelListener {
	String checkInDate;
	String checkOutDate;
	String cityName;

	static {
		fixHelper.fixfunc(new int[]{23332, 23333, 23334});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelHomeActivity activity;

	HotelHomeActivity$4(HotelHomeActivity hotelHomeActivity,
			String city, String startDate, String endDate) {
		this.activity = hotelHomeActivity;
		this.cityName = city;
		this.checkInDate = startDate;
		this.checkOutDate = endDate;
	}

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
