/*
 * Network callback for the order detail request: it sends the order's primary key. It routes the
 * answer to showDetail or detailFailed, both of which clear the page's busy flag.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OrderPayDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class OrderPayDetailNetListener extends CttripUISceneryListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14311, 14312, 14313, 14314});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayDetailNetListener(SceneryOrderDetailActivity activity) {
		this.activity = activity;
	}

    public void onComplete(OrderPayDetailBean result, NetUtils.NetRequestStatus status) {
		// The non-null detail check lets showDetail call getDetail() without its own null test.
		// Any failing part, for example result code "1" with a body, goes to detailFailed with the
		// server's note.
		if (status == NetUtils.NetRequestStatus.SUCCESS && result != null && "0".equals(result.getResult())
				&& result.getDetail() != null) {
			SceneryOrderDetailActivity.showDetail(activity, result);
		} else {
			// With no body, the status note is shown instead.
			SceneryOrderDetailActivity.detailFailed(activity, result == null ? status.getNote() : result.getResultNote());
		}
	}

	@Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// Casts to the bean type given by getType and hands over to the typed overload.
		onComplete((OrderPayDetailBean) result, status);
	}

	@Override
    public CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setPkTouristOrderId(SceneryOrderDetailActivity.orderPkIdOf(activity));
		return params;
	}

	@Override
	public Type getType() {
		return OrderPayDetailBean.class;
	}
}
