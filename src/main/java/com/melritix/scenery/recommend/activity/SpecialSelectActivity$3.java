/*
 * Click listener for the city tabs. It finds the tapped tab's index, turns the pager to that page,
 * and highlights the tab.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SpecialSelectActivity$3 extends OnClickRecordListener {
    SpecialSelectActivity this$0;
	static{ fixHelper.fixfunc(new int[]{9969,9970});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    SpecialSelectActivity$3(SpecialSelectActivity specialSelectActivity, UniqueIdProvider uniqueIdProvider, String clickEventName) {
		super(uniqueIdProvider, clickEventName);
		this$0=specialSelectActivity;
	}

	/**
	 * A city tab turns the pager to its page.
	 */
	@Override
    public void click(View v) {
        // A tab's place in the tab list is its page index; a view that is not in the list gives -1
        // and is ignored.
        int index = SpecialSelectActivity.tabsOf(this$0).indexOf(v);
        if (index >= 0) {
            SpecialSelectActivity.pagerOf(this$0).setCurrentItem(index);
            // Highlights directly as well, so the tab is marked even when the pager is already on
            // that page.
            SpecialSelectActivity.access$400(this$0, index);
        }
    }
}
