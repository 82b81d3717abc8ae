package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.utils.HandlerCASE;

/**
 * Overrides dispatchMessage rather than handleMessage: every message, including ones carrying a
 * callback Runnable, is the loader's answer here.
 */
final class WithChildrenActivity$1 extends Handler {
    WithChildrenActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12883, 12884});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WithChildrenActivity$1(WithChildrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // the member's children, from the frequent passengers
        WithChildrenActivity.access$4900(activity);
        switch (msg.what) {
            case HandlerCASE.MSG_DONE:
                WithChildrenActivity.access$3400(activity, WithChildrenActivity.access$3000(activity).visitors);
                WithChildrenActivity.access$4800(activity);
                break;
            case HandlerCASE.MSG_FAIL:
            case HandlerCASE.MSG_NET_ERROR:
                activity.tip((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
