/*
 * Pull-up listener of the experience list: it loads the next page or says the end is reached.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class UserExpDetailFragment$2 implements

		PullToRefreshView.OnFooterRefreshListener {
	static {
		fixHelper.fixfunc(new int[] { 19672, 19673 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	UserExpDetailFragment fragment;

	UserExpDetailFragment$2(UserExpDetailFragment instance) {
		fragment = instance;
	}

	@Override
	final public void onFooterRefresh(PullToRefreshView view) {
		// the next page while there is one
		if (UserExpDetailFragment.access$3500(fragment) < UserExpDetailFragment.access$3600(fragment)) {
			// For example, pageIndex 2 with pageCount 3 moves to 3 and loads. pageCount is 0 until
			// an answer sets it, so before that no page follows.
			UserExpDetailFragment.access$3400(fragment);
			UserExpDetailFragment.access$3300(fragment);
		} else {
			fragment.tip("已到底部");
			view.onFooterRefreshComplete();
		}
	}
}
