/*
 * Pull-up listener of the feedback list: it asks for the page after pageIndex.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

final class FeedbackListFragment$3 implements

		PullToRefreshView.OnFooterRefreshListener {
	static {
		fixHelper.fixfunc(new int[] { 18055, 18056 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	FeedbackListFragment fragment;

	FeedbackListFragment$3(FeedbackListFragment instance) {
		fragment = instance;
	}

	/** The pull-up loads the next page while there is one. */
	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		// Also refuses while a page is loading and shows the same no-more note; for example
		// pageIndex 3 with pageCount 3 stops here.
		if (FeedbackListFragment.access$4200(fragment)
				|| FeedbackListFragment.access$3000(fragment) >= FeedbackListFragment.access$3700(fragment)) {
			view.onFooterRefreshComplete();
			fragment.tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
			return;
		}
		// pageIndex goes up before load reads it; a failed answer steps it back through
		// pageFailed.
		FeedbackListFragment.access$4300(fragment);
		FeedbackListFragment.load(fragment);
	}
}
