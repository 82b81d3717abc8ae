package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener that access$3800 sets on the error display; the activity is passed to the
 * superclass as its UniqueIdProvider, with action "ACTIVITY".
 */
final class CommonVisitorsListActivity$4 extends OnClickRecordListener {
	CommonVisitorsListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{16876, 16877});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$4(CommonVisitorsListActivity activity, UniqueIdProvider provider, String action) {
		super(provider, action);
		this.activity = activity;
	}

	@Override
	public final void click(View v) {
		// try again after a failed load
		CommonVisitorsListActivity.access$3900(activity);
	}

}
