package com.melritix.trip.push;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class PushClient$2 implements Runnable {
    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{18000, 18001});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushClient$2() {
    }

    @Override
    public final native void run();
}
