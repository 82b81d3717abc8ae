package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class ChartBusFillingActivity$1
        extends Handler
{
    ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13723, 13724});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusFillingActivity$1(ChartBusFillingActivity activity) {
        this.activity = activity;
    }

    /**
     * The contacts loader's answers (PassengerLoader). Overriding dispatchMessage rather than
     * handleMessage bypasses posted Runnables and any Callback; every message reaches this method.
     */
    @Override
    public final void dispatchMessage(Message message) {
        ChartBusFillingActivity.onPassengers(activity, message);
    }
}
