package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

final class RegisterSecondFragment$4 extends CountDownTimer {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18061, 18062, 18063});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$4(RegisterSecondFragment fragment, long millisInFuture) {
        // Ticks about every 1000 ms until millisInFuture runs out, then calls onFinish. For
        // example, 60000 gives roughly sixty ticks.
        super(millisInFuture, 1000L);
        this.val$a = fragment;
    }

    @Override
    public final native void onFinish();

    @Override
    public final native void onTick(long millisUntilFinished);
}
