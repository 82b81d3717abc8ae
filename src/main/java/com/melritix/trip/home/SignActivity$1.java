package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class SignActivity$1 extends Handler {
    SignActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18816, 18817});
        // never true at runtime; only keeps a reference to the stub class
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The implicit no-argument Handler constructor binds to the looper of the thread that
     * constructs the activity.
     */
    SignActivity$1(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void handleMessage(Message msg);
}
