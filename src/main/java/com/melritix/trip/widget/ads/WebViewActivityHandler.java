package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built with the no-argument Handler constructor, so it must be created on a thread with a Looper
 * and runs messages there. Queued messages keep the activity reachable.
 */
class WebViewActivityHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{25155, 25156});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    WebViewActivityHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
