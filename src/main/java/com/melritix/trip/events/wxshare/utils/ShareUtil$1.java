/*
 * Handler that receives the two messages sent by the picture download thread in ShareUtil$4 once
 * the share picture is ready or has failed to load.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ShareUtil$1 extends Handler {
    ShareUtil this$0;

    static {
        fixHelper.fixfunc(new int[]{23324, 23325});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The no-argument Handler constructor is used, so messages run on the thread that created the
     * ShareUtil, and that thread needs a looper.
     */
    ShareUtil$1(ShareUtil shareUtil) {
        this.this$0 = shareUtil;
    }

    /** The picture is there: 103 shares to WeChat, 107 to Weibo. */
    @Override
    public void handleMessage(Message message) {
        // Any other what value is ignored.
        switch (message.what) {
            case 103:
                this$0.shareToWx();
                break;
            case 107:
                this$0.sendMessageByVersion();
                break;
        }
    }
}
