package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * This Handler holds the fragment, which stays reachable for as long as messages for this Handler
 * sit in the queue.
 */
final class ChartBusOrderFragment$1 extends Handler {
    ChartBusOrderFragment fragment;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Two ids are registered, matching the constructor and handleMessage.
        fixHelper.fixfunc(new int[]{14338, 14339});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusOrderFragment$1(ChartBusOrderFragment instance) {
        // Body is supplied at runtime through fixHelper
    }

    @Override
    public final native void handleMessage(Message message);
}
