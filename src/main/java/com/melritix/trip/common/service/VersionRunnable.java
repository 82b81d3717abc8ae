package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class VersionRunnable implements Runnable {
    VersionService service;

    static {
        fixHelper.fixfunc(new int[]{20340, 20341});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VersionRunnable(VersionService service) {
        super();
        this.service = service;
    }

    @Override
    public final native void run();
}
