/*
 * Handles taps on the dimmed cover of the fill-in page. The tap goes through the recording click
 * listener, built with the activity as id provider and the label "ACTIVITY".
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HotelOrderFillinActivity$6 extends OnClickRecordListener {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18966, 18967});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$6(HotelOrderFillinActivity activity, UniqueIdProvider provider, String label) {
        super(provider, label);
        this.activity = activity;
    }

    /**
     * The dimmed cover: the popup closes, or the nights' prices.
     */
    @Override
    public final void click(View v) {
        // An open popup is closed first; only when none is open does the tap toggle the price
        // bar's list.
        if (HotelOrderFillinActivity.access$4700(activity).isShowing()) {
            HotelOrderFillinActivity.access$4700(activity).dismiss();
        } else if (HotelOrderFillinActivity.access$6800(activity) != null) {
            activity.call();
        }
        // Whichever branch ran, the cover is then hidden and the arrow turned back.
        HotelOrderFillinActivity.access$6900(activity);
    }
}
