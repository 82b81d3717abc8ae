/*
 * Listener for the city's keyword-group request. On success it replaces keyLists with the answer
 * and rebuilds the group list through access$4700; on failure it shows a note and leaves the list
 * as it was. The request carries the city's id and name.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

	/**
	 * The city's keyword groups, all closed.
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		HotelKeyBean bean = (HotelKeyBean) result;
		if (netStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			// A failed status stops the condition above before the bean is read, and a null bean
			// falls back to the status note.
			activity.tip(bean == null ? netStatus.getNote() : bean.getResultNote());
			return;
		}
		HotelKeySortActivity.access$3500(activity, bean.getDetail());
		HotelKeySortActivity.access$4700(activity);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityId(HotelKeySortActivity.access$3400(activity).getCityId());
		params.setCityName(HotelKeySortActivity.access$4500(activity));
		return params;
	}

	@Override
	public final Type getType() {
		return HotelKeyBean.class;
	}
}
