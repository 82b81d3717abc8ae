/*
 * Handler that ends the hotel detail screen's loading dialog. showRooms posts message 0 to it, but
 * handleMessage ignores the message contents, so any message ends the loading. Handler() binds to
 * the looper of the thread that creates it, here onCreate's main thread.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class HotelDetailHandler extends Handler {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9889, 9890});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelDetailHandler(HotelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The rooms are shown: the loading ends.
     */
    @Override
    public final void handleMessage(Message msg) {
        HotelDetailActivity.stopLoading(activity);
    }

}
