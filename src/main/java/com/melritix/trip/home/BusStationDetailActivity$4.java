/*
 * The cancel action of the phone-number picker that the activity builds when a station has several
 * numbers. A click dismisses the dialog held in the activity's chooseDialog field.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BusStationDetailActivity$4 extends OnClickRecordListener {
	
	BusStationDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14618, 14619});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationDetailActivity$4(BusStationDetailActivity activity, UniqueIdProvider provider, String moduleName) {
		super(provider, moduleName);
		this.activity = activity;
	}
	
	/**
	 * Closes the telephone list.
	 */
	@Override
	public final void click(View v) {
		// The field is read at click time, so this closes whichever dialog was stored there last.
		if (activity.chooseDialog != null) {
			activity.chooseDialog.dismiss();
		}
	}
}
