/*
 * Turns a swipe of the feedback pager into a tab check, which FeedbackListActivity$1 then answers
 * by moving the indicator.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class FeedbackListActivity$2 extends OnPageChangeRecordListener {

	FeedbackListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{11446, 11447});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The provider, indicator and action go to OnPageChangeRecordListener; only the activity is
	 * kept here.
	 */
	FeedbackListActivity$2(FeedbackListActivity activity, UniqueIdProvider provider, View indicator, String action) {
		super(provider, indicator, action);
		this.activity = activity;
	}

	/** A page swiped to: its tab. */
	@Override
	public final void pageSelected(View v, int page) {
		// Page 1 checks the suggestion tab and any other page checks the complaint tab, the
		// reverse of FeedbackListActivity$1's mapping.
		FeedbackListActivity.access$3300(activity).check(page == 1 ? R.id.feedback_tab_suggest : R.id.feedback_tab_complain);
	}
}
