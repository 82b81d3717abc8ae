package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * PopupWindow dismiss callback that keeps the owning dialog so onDismiss can reach its private
 * state.
 */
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

    @Override
    public native void onDismiss();
}
