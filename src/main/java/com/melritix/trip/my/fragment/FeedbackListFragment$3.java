package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class FeedbackListFragment$3 implements

		PullToRefreshView.OnFooterRefreshListener {
	static {
		fixHelper.fixfunc(new int[] { 18055, 18056 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Set once in the constructor. The fragment's paging fields are reached through its static
	 * access$ methods.
	 */
	FeedbackListFragment fragment;

	FeedbackListFragment$3(FeedbackListFragment feedbacklistfragment) {
		fragment = feedbacklistfragment;
	}

	@Override
	public final native void onFooterRefresh(PullToRefreshView view);
}
