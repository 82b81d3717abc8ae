/*
 * Handler for the refund detail list reply. It always closes the loading dialog, and shows msg.obj
 * as a tip for any result other than MSG_DONE_FOUTH. Otherwise it stores the detail held by the
 * activity's helper, builds an adapter over its entries, keeps the adapter on the activity and
 * sets it on the list.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.orders.adapter.RefundDetailAdapter;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.HandlerCASE;

final class RefundDetailActivity$1 extends Handler {

	RefundDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10147, 10148});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	RefundDetailActivity$1(RefundDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public final void handleMessage(final Message msg) {
		activity.cancelLoadingDialog();
		if (msg.what != HandlerCASE.MSG_DONE_FOUTH) {
			activity.tip(String.valueOf(msg.obj));
			return;
		}
		// The static setters return what they store, so one expression both saves the detail on
		// the activity and passes it on.
		RefundDetailBean detail = RefundDetailActivity.setRefundDetail(activity, RefundDetailActivity.getRequestHelper(activity).getRefundDetail());
		RefundDetailAdapter adapter = RefundDetailActivity.setDetailAdapter(activity,
				new RefundDetailAdapter(activity, ViewEvent.FROM_ACTIVITY, detail.getDetail()));
		activity.detailList.setAdapter(adapter);
	}
}
