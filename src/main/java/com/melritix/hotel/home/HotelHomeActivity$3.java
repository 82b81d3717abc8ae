/*
 * Listener for the request that fetches the server's default hotel city. It fills in the home
 * screen's city only while no other city is set, because the located-city request ($4) or the
 * user's own pick may have arrived first.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

	/**
	 * The default hotel city: shown while no city is chosen (a located or picked one wins).
	 */
	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus) {
		HotelLocalCityBean bean = (HotelLocalCityBean) result;
		if (netStatus != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())
				|| bean.getDetail() == null) {
			// On a failed status the condition above stops before the bean is read, and a null
			// bean falls back to the status note.
			activity.tip(bean == null ? netStatus.getNote() : bean.getResultNote());
			return;
		}
		// The city is stored through access$3400 before access$3200 runs, because showSelection
		// reads selectedCity to write the city name.
		if (HotelHomeActivity.access$3600(activity) == null) {
			HotelHomeActivity.access$3400(activity, bean.getDetail());
			HotelHomeActivity.access$3900(activity).setText(bean.getDetail().getCityName());
			HotelHomeActivity.access$3200(activity);
		}
	}

	/** No city name: the server's default city. */
	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	@Override
	public final Type getType() {
		return HotelLocalCityBean.class;
	}
}
