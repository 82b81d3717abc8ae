/*
 * Handler of the pay button: it opens the payment screen for the order on the detail page, then
 * closes that page.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.scenery.tkpay.SceneryOrderPayActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class DetailClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{15026, 15027});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DetailClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * "去支付": the order's payment.
	 */
	@Override
	public void click(View v) {
		Intent intent = new Intent(activity, SceneryOrderPayActivity.class);
		// The primary key comes from the page's launching intent and the order code from the
		// entity that showDetail assigns. That entity is always set here, because buttons are
		// configured only after showDetail assigns it.
		intent.putExtra("pkTouristOrderId", SceneryOrderDetailActivity.orderPkIdOf(activity));
		intent.putExtra("touristOrderCode", SceneryOrderDetailActivity.orderOf(activity).getOrderCode());
		activity.startActivity(intent);
		// finish removes the detail page from the back stack, so backing out of payment does not
		// return to its now outdated state.
		activity.finish();
	}
}
