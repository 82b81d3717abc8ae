/*
 * Runnable that setupViews posts to the city row, so it runs after layout, when the widths are
 * known.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$21 implements Runnable {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17269, 17270});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$21(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Once laid out, the city labels get their room.
     */
    @Override
    public final void run() {
        // Sets both city labels' maximum widths from the swap icon and row widths.
        BusTicketActivity.access$5300(activity);
    }

}
