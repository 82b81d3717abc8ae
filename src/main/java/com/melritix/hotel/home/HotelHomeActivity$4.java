/*
 * Listener for the request that maps a located city name to a hotel city. It stores the answer as
 * the activity's local city, makes it the chosen city when the current choice is empty or is
 * itself a default city, and then shows the locate mark named after it. The city and stay dates
 * are captured at construction, so submitNetParams sends the values from the moment the lookup was
 * started.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

	/**
	 * The located city becomes the local city, and the chosen one unless the user picked another
	 * than the default.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		HotelLocalCityBean bean = (HotelLocalCityBean) result;
		// A non-empty default flag in the answer means the server fell back to its default city.
		if (netStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())
				|| bean.getDetail() == null || !TextUtils.isEmpty(bean.getDetail().getDefaultFlag())) {
			// the located city has no hotels: the default city stays
			return;
		}
		HotelLocalCityBean.CityDetail located = HotelHomeActivity.access$3000(activity, bean.getDetail());
		HotelLocalCityBean.CityDetail chosen = HotelHomeActivity.access$3600(activity);
		// A chosen city with a non-empty default flag counts as not picked by the user, so the
		// located city replaces it; any other choice is kept.
		if (chosen == null || !TextUtils.isEmpty(chosen.getDefaultFlag())) {
			HotelHomeActivity.access$3400(activity, located);
			HotelHomeActivity.access$3200(activity);
		}
		// The mark is shown even when the chosen city is kept, so tapping it in onClick can still
		// switch to the local city.
		HotelHomeActivity.showLocated(activity, HotelHomeActivity.access$3800(activity).getCityName());
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityName(cityName);
		params.setStartDate(checkInDate);
		params.setEndDate(checkOutDate);
		return params;
	}

	@Override
	public final Type getType() {
		return HotelLocalCityBean.class;
	}
}
