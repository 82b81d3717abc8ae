/*
 * Closes the order finish page when its title-bar back icon is tapped. The tap goes through the
 * recording click listener, built with the activity as id provider and the label "ACTIVITY".
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HotelOrderFinishActivity$1 extends OnClickRecordListener {
    HotelOrderFinishActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20964, 20965});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFinishActivity$1(HotelOrderFinishActivity activity, UniqueIdProvider provider, String label) {
        super(provider, label);
        this.activity = activity;
    }

    /** The title's back: the page closes. */
    @Override
    public final void click(View v) {
        activity.finish();
    }
}
