package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class VersionHandler extends Handler {
    VersionService service;

    static {
        fixHelper.fixfunc(new int[]{20426, 20427});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VersionHandler(VersionService service) {
        super();
        this.service = service;
    }

    @Override
    public final native void handleMessage(Message msg);
}
