package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class OrderFillinActivity$15 extends Handler {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21847, 21848});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, which
     * must have one.
     */
    OrderFillinActivity$15(OrderFillinActivity orderFillinActivity) {
        this.activity = orderFillinActivity;
    }

    @Override
    public final native void handleMessage(Message message);
}
