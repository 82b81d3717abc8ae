/*
 * A request listener that adds the station to the user's favourites or takes it out. It picks
 * which from the activity's favourite flag. submitNetParams reads that flag to build the request,
 * and onComplete reads it again before changing it. So the flag must stay untouched between
 * sending and answering for the tip and label to match what was sent.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusStationDetailActivity$2 extends CttripUIPublicServiceListener {
	
	BusStationDetailActivity activity;
	String stationId;

	static {
		fixHelper.fixfunc(new int[]{14726, 14727, 14728});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusStationDetailActivity$2(BusStationDetailActivity activity, String stationId) {
		super(activity);
		this.activity = activity;
		this.stationId = stationId;
	}

	/**
	 * The favourite state turns over once the server took the change.
	 */
	@Override
	public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
		BaseResponseBean bean = (BaseResponseBean) data;
		if (status != NetUtils.NetRequestStatus.SUCCESS) {
			activity.tip(status.getNote());
		} else if (!"0".equals(bean.getResult())) {
			activity.tip(bean.getResultNote());
		} else {
			// The flag still holds the state the request was built from. Null or FALSE means an
			// add was sent, so added is true. TRUE means a removal was sent, so added is false.
			boolean added = !Boolean.TRUE.equals(BusStationDetailActivity.access$3400(activity));
			BusStationDetailActivity.access$3500(activity, added);
			activity.tip(added ? "\u6536\u85cf\u6210\u529f" : "\u5df2\u53d6\u6d88\u6536\u85cf");
		}
	}

	/**
	 * A station ("S") and its id; action "1" adds it, "0" takes it out.
	 */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setProductTypeAndId("S," + stationId);
		// A null flag, meaning the favourites query has not answered, counts as not favourite, so
		// the request adds the station.
		params.setActionType(Boolean.TRUE.equals(BusStationDetailActivity.access$3400(activity)) ? "0" : "1");
		return params;
	}

	@Override
	public final Type getType() {
		return BaseResponseBean.class;
	}

}
