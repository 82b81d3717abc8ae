/*
 * Pull-down listener of the feedback list: it restarts at page 1 and asks for that page.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class FeedbackListFragment$2 implements

		PullToRefreshView.OnHeaderRefreshListener {
	static {
		fixHelper.fixfunc(new int[] { 18102, 18103 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	FeedbackListFragment fragment;

	FeedbackListFragment$2(FeedbackListFragment instance) {
		fragment = instance;
	}

	/** The pull-down loads the first page again, unless a page is still loading. */
	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		// While a request is out the page stays as it is, so that request's answer still matches
		// pageIndex.
		if (!FeedbackListFragment.access$4200(fragment)) {
			FeedbackListFragment.access$3800(fragment);
		}
		// Called even while loading; load then only closes the refresh indicators.
		FeedbackListFragment.load(fragment);
	}
}
