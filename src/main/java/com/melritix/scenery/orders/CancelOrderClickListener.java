package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * The constructor hands the id provider and suffix to OnClickRecordListener unchanged and only
 * adds the activity reference kept here.
 */
class CancelOrderClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14820, 14821});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	CancelOrderClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * "知道了" after the time to pay ran out: the order is shown as the server has it now.
	 */
	@Override
	public void click(View v) {
		activity.dismissChooseDialog();
		SceneryOrderDetailActivity.reload(activity);
	}
}
