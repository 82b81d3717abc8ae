/*
 * Click handler for the settings button of the location-permission dialog: it closes the dialog,
 * then opens this app's system settings page through access$3500 on the activity it holds.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HotelHomeActivity$1 extends OnClickRecordListener {
	static {
		fixHelper.fixfunc(new int[]{23670, 23671});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HotelHomeActivity activity;

	/**
	 * idProvider and name go to the recording base class; the activity passes itself as the
	 * provider and "ACTIVITY" as the name.
	 */
	HotelHomeActivity$1(HotelHomeActivity hotelHomeActivity, UniqueIdProvider idProvider, String name) {
		super(idProvider, name);
		activity = hotelHomeActivity;
	}

	/**
	 * The location dialog's "settings" button: the app's settings page.
	 */
	@Override
	public final void click(View view) {
		activity.dismissChooseDialog();
		HotelHomeActivity.access$3500(activity);
	}
}
