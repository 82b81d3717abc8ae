package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Bound to the looper of the thread that creates it, so handleMessage runs on that thread.
 */
final class BusTicketActivity$1 extends Handler {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18703, 18704});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$1(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native void handleMessage(Message msg);

}
