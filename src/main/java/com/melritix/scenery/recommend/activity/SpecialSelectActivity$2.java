/*
 * Page-change listener for the city pager. Its base class records the change, and a swipe to a
 * page then highlights the matching tab.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

class SpecialSelectActivity$2 extends OnPageChangeRecordListener {
    SpecialSelectActivity this$0;
	static{ fixHelper.fixfunc(new int[]{9953,9954});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    SpecialSelectActivity$2(SpecialSelectActivity specialSelectActivity, UniqueIdProvider uniqueIdProvider, View view, String getOnPageChangeEventName) {
		super(uniqueIdProvider, view, getOnPageChangeEventName);
		this$0=specialSelectActivity;
	}

	@Override
    public void pageSelected(View view, int position) {
        // Pages and tabs share indices, because refershFragment builds both from the same city
        // list in the same order.
        SpecialSelectActivity.access$400(this$0, position);
    }
}
