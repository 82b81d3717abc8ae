package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

/**
 * Payment countdown with a fixed 1000 ms interval, so onTick fires about once per second until
 * millisInFuture runs out.
 */
final class ChartOrderDetailActivity$4 extends CountDownTimer {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19830, 19831, 19832});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$4(ChartOrderDetailActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final native void onFinish();

    @Override
    public final native void onTick(long millisUntilFinished);
}
