package com.melritix.hotel.orders.fragment;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener bound to one HotelOrderFragment. submitNetParams returns null and onComplete
 * does nothing.
 */
final class HotelOrderListListener extends CttripUIHotelListener {


	HotelOrderFragment fragment;
	HotelOrderListListener(HotelOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final CommonParamsBean submitNetParams() {

		return null;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus reqstatus) {
	}
}
