/*
 * Listener for the key screen's recent-keyword request. On a usable answer it stores the history,
 * pads it to whole rows of four and adds the history grid as the group list's header; whatever the
 * answer, it then starts the keyword-group request. Issuing that request only after the header is
 * added keeps addHeaderView ahead of setAdapter in access$4700, the order that older ListView
 * versions require.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
	public final String createUrl() {
		return Constant.TTS_BASE_API + "hotelSearchHistory.htm";
	}

	/**
	 * The recent keywords head the list (rows of four), then the keyword groups are asked for.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		HotelHistoryBean bean = (HotelHistoryBean) result;
		if (netStatus == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())
				&& bean.getDetail() != null && !bean.getDetail().isEmpty()) {
			HotelKeySortActivity.access$3200(activity, bean.getDetail());
			HotelKeySortActivity.access$4300(activity);
			HotelKeySortActivity.access$4400(activity);
		}
		// This runs on failure too, so the groups load even without any history.
		HotelKeySortActivity.access$4000(activity);
	}

	/** Log type "71": keywords searched in a city. */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setLogType("71");
		// The screen's city must be non-null; onCreate reads it from the "selectcity" extra.
		params.setCityId(HotelKeySortActivity.access$3400(activity).getCityId());
		return params;
	}

	@Override
	public final Type getType() {
		return HotelHistoryBean.class;
	}

}
