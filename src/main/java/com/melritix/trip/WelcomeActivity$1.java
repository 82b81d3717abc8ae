package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Overrides dispatchMessage, not handleMessage, so a Runnable posted with post() runs only if this
 * body runs msg.callback.
 */
final class WelcomeActivity$1 extends Handler {
    WelcomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{23428, 23429});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WelcomeActivity$1(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void dispatchMessage(Message msg);
}
