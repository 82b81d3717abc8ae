package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Network callback for the cancel request: it sends the order's primary key. On the answer it
 * clears the page's busy state and shows a tip, and on success it reloads the detail.
 */
class OrderCancelNetListener extends CttripUISceneryListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14354, 14355, 14356, 14357});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderCancelNetListener(SceneryOrderDetailActivity activity) {
		this.activity = activity;
	}

    public void onComplete(BaseResponseBean result, NetUtils.NetRequestStatus status) {
		// This runs first on every outcome, so the busy flag is cleared and the loading dialog
		// closed before reload starts the detail request. Otherwise getDetail's flag check would
		// drop that request.
		SceneryOrderDetailActivity.cancelAnswered(activity);
		// Success needs a SUCCESS status, a body and a result code of "0". With no body, the tip
		// falls back to the status note.
		if (status != NetUtils.NetRequestStatus.SUCCESS || result == null || !"0".equals(result.getResult())) {
			activity.tip(result == null ? status.getNote() : result.getResultNote());
			return;
		}
		activity.tip("订单已取消");
		SceneryOrderDetailActivity.reload(activity);
	}

	@Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// Casts to the bean type named by getType and hands over to the typed overload.
		onComplete((BaseResponseBean) result, status);
	}

	@Override
    public CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setPkTouristOrderId(SceneryOrderDetailActivity.orderPkIdOf(activity));
		return params;
	}

	@Override
	public Type getType() {
		return BaseResponseBean.class;
	}
}
