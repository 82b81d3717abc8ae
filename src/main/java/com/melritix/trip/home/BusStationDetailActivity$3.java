/*
 * A request listener that asks the server for the user's favourites of type "S", filtered by this
 * station's id. It then sets the activity's favourite flag and button from whether that id is in
 * the returned current list. The reply is read as a CollectionListBean.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusStationDetailActivity$3 extends CttripUIPublicServiceListener {
	
	BusStationDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14802, 14803, 14804});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationDetailActivity$3(BusStationDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	/**
	 * The user's favourite stations: is this one of them.
	 */
	@Override
	public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
		CollectionListBean bean = (CollectionListBean) data;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			// Any failure returns without touching the flag. It stays as it was, which is null at
			// first; the toggle treats null as not favourite.
			return;
		}
		boolean found = false;
		if (bean.getDetail().getCurrentList() != null) {
			for (CollectionListBean.DetailEntity.CurrentListEntity entry : bean.getDetail().getCurrentList()) {
				// Matching is exact string equality against each entry's product id. A null or
				// empty list leaves found false, and the button then reads as not favourite.
				if (BusStationDetailActivity.access$3300(activity).equals(entry.getProductId())) {
					found = true;
					break;
				}
			}
		}
		BusStationDetailActivity.access$3500(activity, found);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setQueryType("S");
		params.setQueryIds(BusStationDetailActivity.access$3300(activity));
		return params;
	}

	@Override
	public final Type getType() {
		return CollectionListBean.class;
	}

}
