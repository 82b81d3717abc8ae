package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;

final class OrderPayActivity$3 extends OnClickRecordListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12469, 12470});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$3(OrderPayActivity activity, UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}
	
	/**
	 * Leaves the unpaid order: the lists behind refresh; coming from the fill-in, the start city's
	 * sale period is asked for again before the screen closes (OrderPayActivity$1).
	 */
	@Override
	public final void click(View v) {
		Constant.ORDERREFRESH = true;
		activity.hideChooseDialog();
		if (OrderPayActivity.getOutboundSch(activity) != null) {
			activity.showLoadingDialog();
			OrderPayActivity.getPaymentHelper(activity).requestPreSale(OrderPayActivity.getStartCity(activity).getCityId());
		} else {
			activity.finish();
		}
	}
}
