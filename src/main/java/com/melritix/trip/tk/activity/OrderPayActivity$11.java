/*
 * The listener for the "releaseOrder" request that releaseOrder sends once the pay time is over.
 * submitNetParams supplies the order id, and getType has the answer read as a BaseResponseBean.
 * onComplete shows a failure as a tip; on result "0" it marks the order lists for refresh and
 * shows a one-button dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class OrderPayActivity$11 extends CttripUIListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{20618, 20619, 20620});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$11(OrderPayActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * The pay time ran out and the order was released on the server.
	 */
	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// The result is cast only when the status is SUCCESS; any other status shows its own note.
		BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
		if (bean == null) {
			activity.tip(status.getNote());
		} else if (!"0".equals(bean.getResult())) {
			activity.tip(bean.getResultNote());
		} else {
			// The same shared flag that the leave, view-order and home buttons set.
			Constant.ORDERREFRESH = true;
			activity.showChooseDoubleDialog(1, "支付时间已过，订单已取消", "知道了",
					OrderPayActivity.getNegativeListener(activity), "", null, false);
		}
	}
	
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setOrderId(OrderPayActivity.getOrderId(activity));
		return params;
	}

	@Override
	public final Type getType() {
		return BaseResponseBean.class;
	}
}
