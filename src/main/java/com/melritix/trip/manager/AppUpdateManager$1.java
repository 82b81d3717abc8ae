package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class AppUpdateManager$1 extends Handler {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{10170, 10171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$1(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final native void handleMessage(Message message);
}
