package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.VisitorsAdapter;

/**
 * Receives row taps and the two delete actions from VisitorsAdapter; each callback gets the row
 * position and acts on the held activity.
 */
final class CommonVisitorsListActivity$1 implements VisitorsAdapter.OnVisitorActionListener {
	
	CommonVisitorsListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{17831, 17832, 17833, 17834});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$1(CommonVisitorsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onLineClick(int position);

	@Override
	public final native void onDeleteImfClick(int position);

	@Override
	public final native void onDeleteBanClick(int position);
}
