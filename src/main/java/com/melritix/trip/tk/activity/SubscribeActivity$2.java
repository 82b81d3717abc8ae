package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler that keeps a strong reference to the activity. Queued messages keep the activity
 * reachable until they are handled.
 */
final class SubscribeActivity$2 extends Handler {
    SubscribeActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{16357, 16358});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SubscribeActivity$2(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void handleMessage(Message msg);
}
