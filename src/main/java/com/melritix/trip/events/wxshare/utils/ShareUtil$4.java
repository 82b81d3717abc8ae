package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runs off the calling thread. A Thread can be started only once, so each share needs a new
 * instance.
 */
class ShareUtil$4 extends Thread {
    ShareUtil this$0;
    ShareUtil.ShareType val$type;

    static {
        fixHelper.fixfunc(new int[]{23658, 23659});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The type is fixed here, so run sees the type chosen when the thread was made.
     */
    ShareUtil$4(ShareUtil shareUtil, ShareUtil.ShareType shareType) {
        this.this$0 = shareUtil;
        this.val$type = shareType;
    }

    @Override
    public native void run();
}
