package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Overrides dispatchMessage rather than handleMessage. Every message, including ones carrying a
 * callback Runnable, goes to the native code.
 */
final class WithChildrenActivity$1 extends Handler {
    WithChildrenActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12883, 12884});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WithChildrenActivity$1(WithChildrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void dispatchMessage(Message msg);
}
