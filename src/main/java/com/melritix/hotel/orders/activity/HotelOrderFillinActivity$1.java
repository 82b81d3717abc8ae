package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler created in the activity constructor. It keeps a reference to that activity for handling
 * its messages.
 */
final class HotelOrderFillinActivity$1 extends Handler {
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19405, 19406});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$1(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    /**
     * Declared native; all messages posted to this handler pass through here.
     */
    @Override
    public final native void dispatchMessage(Message msg);
}
