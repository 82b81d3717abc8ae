/*
 * Runnable posted by the popup's dismiss listener; on the main thread it sets the dialog context's
 * window alpha back to 1, which dim applies only when that context is an Activity.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ShareDialog$4$1 implements Runnable {
    ShareDialog$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{10293, 10294});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$4$1(ShareDialog$4 shareDialog$4) {
        this.this$1 = shareDialog$4;
    }

    @Override
    public void run() {
        ShareDialog.dim(ShareDialog.access$300(this$1.this$0), 1f);
    }
}
