/*
 * Click listener for the error line of PreferentActivity. Its base class records the click, and
 * click then retries the load.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class PreferentActivity$2 extends OnClickRecordListener {
    PreferentActivity this$0;
	static{ fixHelper.fixfunc(new int[]{10240,10241});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    PreferentActivity$2(PreferentActivity preferentActivity, UniqueIdProvider uniqueIdProvider, String clickEventName) {
		super(uniqueIdProvider, clickEventName);
		this$0=preferentActivity;
	}

	/**
	 * The error line loads the list again.
	 */
	@Override
    public void click(View v) {
        // Hides the line at once. The callback shows it again on failure, and initDate keeps it
        // hidden on success.
        v.setVisibility(View.GONE);
        PreferentActivity.load(this$0);
    }
}
