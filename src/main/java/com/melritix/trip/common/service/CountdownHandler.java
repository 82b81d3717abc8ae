package com.melritix.trip.common.service;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class CountdownHandler extends Handler {
    CountdownService service;

    static {
        fixHelper.fixfunc(new int[]{7545, 7546});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CountdownHandler(CountdownService service) {
        super();
        this.service = service;
    }

    @Override
    public final native void handleMessage(Message msg);
}
