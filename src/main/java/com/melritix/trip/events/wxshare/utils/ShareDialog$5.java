/*
 * Runnable that show() posts on the scroll row, so it runs after the popup has been laid out.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ShareDialog$5 implements Runnable {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{17631, 17632});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$5(ShareDialog shareDialog) {
        this.this$0 = shareDialog;
    }

    /** The screen behind dims while the row is up. */
    @Override
    public void run() {
        // If the popup was dismissed before this ran, the window stays undimmed; otherwise its
        // alpha drops to 0.6.
        if (ShareDialog.access$100(this$0).isShowing()) {
            ShareDialog.dim(ShareDialog.access$300(this$0), 0.6f);
        }
    }
}
