/*
 * The item handler of the phone-number picker. The list's adapter and this listener share the same
 * numbers array, so a row's position indexes straight into it. A pick closes the picker, then
 * opens the dialler.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class BusStationDetailActivity$5 extends ItemClickRecordListener {

	BusStationDetailActivity activity;
	String[] items;

	static {
		fixHelper.fixfunc(new int[]{14697, 14698});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusStationDetailActivity$5(BusStationDetailActivity activity, UniqueIdProvider provider, String moduleName, String[] items) {
		super(provider, moduleName);
		this.activity = activity;
		this.items = items;
	}
	
	/**
	 * Dials the number picked (the dialler opens with it, nothing is called).
	 */
	@Override
	public final void itemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (activity.chooseDialog != null) {
			activity.chooseDialog.dismiss();
		}
		// Entries are trimmed because they come from splitting the phone field on "/". For
		// example, "a / b" gives "a " and " b", and the spaces would otherwise go into the tel:
		// URI.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + items[position].trim())));
	}
}
