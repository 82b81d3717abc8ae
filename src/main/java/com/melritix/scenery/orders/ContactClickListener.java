/*
 * Click handler that opens the phone dialer with the order service number. It is attached to the
 * ticket-collection row of the order detail page.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class ContactClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14913, 14914});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ContactClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * The ticket row: questions about taking the tickets go to the service line.
	 */
	@Override
	public void click(View v) {
		// ACTION_DIAL only fills the number into the dialer and leaves placing the call to the
		// user. The number comes from the string resource, with the tel: scheme in front, so
		// Uri.parse yields a phone URI.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.order_service_tel))));
	}

}
