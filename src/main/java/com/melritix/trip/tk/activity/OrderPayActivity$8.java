package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import java.lang.reflect.Type;

final class OrderPayActivity$8 extends CttripUIListener {
	OrderPayActivity activity;
	boolean flag;
	String tag;

	static {
		fixHelper.fixfunc(new int[]{12871, 12872, 12873});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$8(OrderPayActivity activity, boolean flag, String tag) {
		this.activity = activity;
		this.flag = flag;
		this.tag = tag;
	}
	
	/**
	 * tag is the pay password of an order with nothing to pay: while the order can still be paid,
	 * the completing page opens. flag: a pay app answered; a paid order goes to the result page,
	 * an unpaid one says so. Otherwise the pay button: an order still to pay is paid (startPay).
	 */
	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		activity.cancelLoadingDialog();
		NewOrderDetailBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (NewOrderDetailBean) result : null;
		if (bean == null) {
			activity.tip(status.getNote());
			return;
		}
		if (!"0".equals(bean.getResult()) || bean.getDetail() == null || bean.getDetail().isEmpty()) {
			activity.tip(bean.getResultNote());
			return;
		}
		boolean canPay = false;
		for (NewOrderDetailBean.DetailEntity detail : bean.getDetail()) {
			if (detail.getOrderVoMap() != null && "Y".equals(detail.getOrderVoMap().getCanPayFlag())) {
				canPay = true;
			}
		}
		if (tag != null) {
			if (canPay) {
				OrderPayActivity.openNoNeedPayPage(activity, tag, OrderPayActivity.getNoNeedPay(activity));
			} else {
				OrderPayActivity.showOrderStateChangedDialog(activity);
			}
		} else if (flag) {
			if (canPay) {
				activity.showChooseDoubleDialog(1, "支付未完成，订单仍待支付", "知道了",
						OrderPayActivity.getNegativeListener(activity), "", null, false);
			} else {
				activity.goPayFinishPage();
			}
		} else if (canPay) {
			activity.showLoadingDialog();
			OrderPayActivity.startPay(activity);
		} else {
			OrderPayActivity.showOrderStateChangedDialog(activity);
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
		return NewOrderDetailBean.class;
	}
}
