package com.melritix.hotel.orders.fragment;

import com.melritix.hotel.orders.bean.HotelOrderListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Network listener bound to one HotelOrderFragment: a page of the member's hotel orders.
 */
final class HotelOrderListListener extends CttripUIHotelListener {


	HotelOrderFragment fragment;
	HotelOrderListListener(HotelOrderFragment fragment) {
		this.fragment = fragment;
	}

	/** The page, and the status class chosen (none: all). */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setPage(String.valueOf(fragment.pageIndex));
		if (fragment.statusDetail != null) {
			params.setOrderStatus(fragment.statusDetail.getOrderStatusId());
		}
		return params;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus reqstatus) {
		fragment.showOrders((HotelOrderListBean) result, reqstatus);
	}

	@Override
	public final Type getType() {
		return HotelOrderListBean.class;
	}
}
