/*
 * Runnable that scrolls the home page smoothly back to its top.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$23 implements Runnable {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17583, 17584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$23(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Back to the top of the page.
     */
    @Override
    public final void run() {
        // Offsets 0, 0 are the left and top edges of the scroll view's content.
        BusTicketActivity.access$5600(activity).smoothScrollTo(0, 0);
    }

}
