/*
 * Runnable that runs the search again once $14 has set an outbound day.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$14$1 implements Runnable {
    BusTicketActivity$14 listener;

    static {
        fixHelper.fixfunc(new int[]{9681, 9682});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$14$1(BusTicketActivity$14 instance) {
        listener = instance;
    }

    @Override
    public final void run() {
        BusTicketActivity activity = listener.activity;
        // Same call as the search button; the round-trip box's state is read when the runnable
        // runs.
        activity.startBusList("search", 0, true, BusTicketActivity.access$4400(activity).isChecked());
    }

}
