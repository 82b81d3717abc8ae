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

	/**
	 * Set once in the constructor. Footer refresh reaches the fragment's private state through its
	 * static access$ methods.
	 */
	UserExpDetailFragment fragment;

	UserExpDetailFragment$2(UserExpDetailFragment userexpdetailfragment) {
		fragment = userexpdetailfragment;
	}

	@Override
	final native public void onFooterRefresh(PullToRefreshView view);
}
