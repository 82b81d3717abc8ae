/*
 * Page-change listener for the gallery pager. On each selection it rewrites the activity's
 * indicator as the one-based page over the total. It reads both the indicator view and the count
 * through the activity's static accessors.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class HotelGalleryActivity$1 extends OnPageChangeRecordListener {
    HotelGalleryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9721, 9722});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelGalleryActivity$1(HotelGalleryActivity activity, 
            UniqueIdProvider uniqueIdProvider, View view, String dialogTitle) {
    	
        super(uniqueIdProvider, view, dialogTitle);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View view, int position) {
        // position is zero-based, so selecting the third of 8 pictures shows "3/8".
        HotelGalleryActivity.access$3200(activity).setText((position + 1) + "/" + HotelGalleryActivity.access$3000(activity));
    }

}
