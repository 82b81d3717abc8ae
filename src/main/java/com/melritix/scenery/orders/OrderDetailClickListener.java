/*
 * Handler of the spot name on the order detail page; it opens the attraction detail screen for the
 * spot the order was placed on.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class OrderDetailClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14261, 14262});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderDetailClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * The spot's name opens its detail.
	 */
	@Override
	public void click(View v) {
		Intent intent = new Intent(activity, AttractionDetailActivity.class);
		// The id is the pkTouristId of the loaded order, read through touristIdOf. The field stays
		// null until showDetail has run setDate.
		intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, SceneryOrderDetailActivity.touristIdOf(activity));
		activity.startActivity(intent);
	}
}
