/*
 * Used as backHomeListener, the "返回首页" button of the order-state dialog. FLAG_ACTIVITY_CLEAR_TOP
 * clears the activities above HomeActivity when it is already in the task, and finishing this
 * screen removes it as well.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.utils.Constant;

final class OrderPayActivity$9 extends OnClickRecordListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12897, 12898});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$9(OrderPayActivity activity, UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}
	
	/**
	 * "Back to the home page".
	 */
	@Override
	public final void click(View v) {
		Constant.ORDERREFRESH = true;
		activity.hideChooseDialog();
		Intent intent = new Intent(activity, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
