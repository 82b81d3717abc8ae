/*
 * Dismiss listener that ShareDialog sets on its popup window once, in initView.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class ShareDialog$4 implements PopupWindow.OnDismissListener {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{17662, 17663});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$4(ShareDialog shareDialog) {
        this.this$0 = shareDialog;
    }

    /** The screen behind lights up again once the row has gone. */
    @Override
    public void onDismiss() {
        // The alpha restore is queued on the main looper instead of run here, so it happens after
        // the dismiss in progress has returned.
        new Handler(Looper.getMainLooper()).post(new ShareDialog$4$1(this));
    }
}
