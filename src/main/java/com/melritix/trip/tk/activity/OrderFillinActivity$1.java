package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler created with the no-argument constructor, so it must be built on a thread with a Looper;
 * it keeps the activity reachable.
 */
final class OrderFillinActivity$1 extends Handler {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11036, 11037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$1(OrderFillinActivity orderFillinActivity) {
        this.activity = orderFillinActivity;
    }

    @Override
    public final native void handleMessage(Message message);
}
