package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the owning activity, so pending messages keep that activity
 * reachable until they are handled.
 */
final class HotelSelectDateActivity$2 extends Handler {
    HotelSelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21856, 21857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelSelectDateActivity$2(HotelSelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    native public final void handleMessage(Message msg);

}
