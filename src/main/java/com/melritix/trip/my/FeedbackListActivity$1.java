/*
 * Keeps the feedback pager and its indicator in step with the tab the user checks.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class FeedbackListActivity$1 implements RadioGroup.OnCheckedChangeListener {
	
	FeedbackListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{11503, 11504});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	FeedbackListActivity$1(FeedbackListActivity activity) {
		this.activity = activity;
	}

	/** A tab: its page. */
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// The suggestion tab is page 1; any other id, which means the complaint tab, is page 0,
		// matching the page order built in FeedbackListActivity.
		int page = checkedId == R.id.feedback_tab_suggest ? 1 : 0;
		// Skipped when a swipe has already moved the pager and checked this tab through
		// FeedbackListActivity$2.
		if (FeedbackListActivity.access$3000(activity).getCurrentItem() != page) {
			FeedbackListActivity.access$3000(activity).setCurrentItem(page);
		}
		FeedbackListActivity.access$3200(activity).moveIndicator(page);
	}

}
