/*
 * Pull-down listener of the experience list: it goes back to page 1 and reloads.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class UserExpDetailFragment$1 implements

		PullToRefreshView.OnHeaderRefreshListener {
	static {
		fixHelper.fixfunc(new int[] { 19621, 19622 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	UserExpDetailFragment fragment;

	UserExpDetailFragment$1(UserExpDetailFragment instance) {
		fragment = instance;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		UserExpDetailFragment.access$3000(fragment);
		// There is no loading check, so each pull sends a request; the page 1 answer replaces the
		// rows.
		UserExpDetailFragment.access$3300(fragment);
	}
}
