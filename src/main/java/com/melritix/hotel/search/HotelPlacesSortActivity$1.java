package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit super() binds this handler to the creating thread's Looper and throws if that
 * thread has none. Messages are handled on that thread.
 */
final class HotelPlacesSortActivity$1 extends Handler {
    HotelPlacesSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{10633, 10634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPlacesSortActivity$1(HotelPlacesSortActivity activity) {
        this.val$activity = activity;
    }

    /**
     * Runs on the Looper thread this handler was created on.
     */
    @Override
    public final native void handleMessage(Message message);
}
