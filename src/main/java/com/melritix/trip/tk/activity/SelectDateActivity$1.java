package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the looper of the thread that creates it. It holds the activity, so pending
 * messages keep that activity alive.
 */
final class SelectDateActivity$1 extends Handler {
    SelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14066, 14067});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectDateActivity$1(SelectDateActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final native void handleMessage(Message p0);
}
