/*
 * Runnable that ends the refreshing state of the activity's pull-to-refresh header.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$22 implements Runnable {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17540, 17541});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$22(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Closes the pull-down header.
     */
    @Override
    public final void run() {
        // The same call that onRequestFinished makes once the last counted reload answer is in.
        BusTicketActivity.access$5500(activity).onHeaderRefreshComplete();
    }

}
