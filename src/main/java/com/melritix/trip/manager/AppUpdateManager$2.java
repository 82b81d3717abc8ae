package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class AppUpdateManager$2 implements Runnable {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{10207, 10208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$2(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final native void run();
}
