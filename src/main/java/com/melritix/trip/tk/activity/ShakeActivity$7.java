package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the creating thread's looper. It holds the activity, so queued messages keep it
 * reachable.
 */
final class ShakeActivity$7 extends Handler {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10215, 10216});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$7(ShakeActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final native void handleMessage(Message p0);
}
