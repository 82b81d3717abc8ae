/*
 * A request listener for one station's detail. It puts the station id into the request parameters
 * and asks for the reply as a BusStationDetailBean. On completion it either hands the detail to
 * the activity to fill the page, or shows a note plus the error view with a retry. It first clears
 * the activity's in-flight flag, which loadStation set before sending.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusStationDetailActivity$1 extends CttripUIListener {
	
	BusStationDetailActivity activity;
	String stationId;

	static {
		fixHelper.fixfunc(new int[]{15418, 15419, 15420});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationDetailActivity$1(BusStationDetailActivity activity, String stationId) {
		super(activity);
		this.activity = activity;
		this.stationId = stationId;
	}
	
	/**
	 * The station's detail fills the page; a failure offers a retry.
	 */
	@Override
	public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
		// This is cleared before either branch so that both success and failure let loadStation
		// send again. Otherwise its compareAndSet would refuse every later load, the retry
		// included.
		BusStationDetailActivity.access$3100(activity).set(false);
		activity.cancelLoadingDialog();
		BusStationDetailBean bean = (BusStationDetailBean) data;
		if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
			BusStationDetailActivity.access$3000(activity, bean.getDetail());
		} else {
			// The bean is read only when the status is SUCCESS; a transport failure shows the
			// status note. A server refusal (result other than "0") or a reply without detail
			// shows the bean's own note.
			activity.tip(status == NetUtils.NetRequestStatus.SUCCESS ? bean.getResultNote() : status.getNote());
			activity.setErrorDisplay(View.VISIBLE);
			// The retry keeps this listener so it can reach both the activity and the same station
			// id.
			activity.setErrorDisplayClickListener(new BusStationDetailActivity$1$1(this, activity, "error"));
		}
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStationId(stationId);
		return params;
	}

	@Override
	public final Type getType() {
		return BusStationDetailBean.class;
	}

}
