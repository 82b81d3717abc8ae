/*
 * Request listener for the hotel home's ad carousel: submitNetParams names the ad place, getType
 * gives AdsBean as the response type, which matches the cast in onComplete, and onComplete hands
 * the ad list to access$3300, which builds the gallery.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

	/**
	 * The hotel home's ads; none (or a failed request) leaves the placeholder.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		AdsBean bean = (AdsBean) result;
		// The status is checked first, so a failed request never reads the bean; any result code
		// other than "0" is ignored as well.
		if (netStatus == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())) {
			HotelHomeActivity.access$3300(activity, bean.getDetail());
		}
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setFocusLocation(FOCUS_LOCATION_HOTEL);
		return params;
	}

	/** The ad place of the hotel home. */
	static final String FOCUS_LOCATION_HOTEL = "4";

	@Override
	public final Type getType() {
		return AdsBean.class;
	}
}
