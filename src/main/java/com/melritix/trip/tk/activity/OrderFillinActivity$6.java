package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.widget.Button;

import com.ali.fixHelper;

final class OrderFillinActivity$6 implements Runnable {
    OrderFillinActivity activity;
    Button button;
    Handler handler;
    int countdown;

    static {
        fixHelper.fixfunc(new int[]{14625, 14626});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * SMS countdown task; countdown starts at 0. It is posted once on the handler given here and
     * stored in smsCountdownTask.
     */
    OrderFillinActivity$6(OrderFillinActivity orderFillinActivity, Button button, Handler handler) {
        this.activity = orderFillinActivity;
        this.button = button;
        this.handler = handler;
    }

    @Override
    public final native void run();
}
