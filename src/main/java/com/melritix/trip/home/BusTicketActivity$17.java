package com.melritix.trip.home;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * onReceive runs on the main thread when the receiver is registered without a handler, and it must
 * return quickly.
 */
final class BusTicketActivity$17 extends BroadcastReceiver {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15906, 15907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$17(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native void onReceive(Context context, Intent intent);

}
