/*
 * Sends taps on the title bar's back view of HotelOrderDetailsActivity to the activity's
 * onBackPressed. The provider and tag go to the OnClickRecordListener base.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderDetailsRecordClickListener extends OnClickRecordListener {
    HotelOrderDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16729, 16730});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The title's back. */
    @Override
    public final void click(View view) {
        // The activity's onBackPressed only defers to its superclass.
        activity.onBackPressed();
    }

    OrderDetailsRecordClickListener(HotelOrderDetailsActivity activity, UniqueIdProvider uniqueIdProvider, String tag) {
        super(uniqueIdProvider, tag);
        this.activity = activity;
    }
}
