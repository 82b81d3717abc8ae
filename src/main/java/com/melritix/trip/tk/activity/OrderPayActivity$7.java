/*
 * Used as viewOrderListener, the "查看订单" button of the order-state dialog. It marks the order lists
 * for refresh, opens MyOrderDetailActivity with this screen's order id, which may be two ids
 * joined by a comma, and finishes the pay screen so that back does not return to it.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.utils.Constant;

final class OrderPayActivity$7 extends OnClickRecordListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12780, 12781});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$7(OrderPayActivity activity, UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}
	
	/**
	 * "View the order": its detail page.
	 */
	@Override
	public final void click(View v) {
		Constant.ORDERREFRESH = true;
		activity.hideChooseDialog();
		Intent intent = new Intent(activity, MyOrderDetailActivity.class);
		intent.putExtra("orderId", OrderPayActivity.getOrderId(activity));
		activity.startActivity(intent);
		activity.finish();
	}
}
