/*
 * Click listener for the dialog's refresh button, which initView shows only when the dialog was
 * built with isShowRefresh set to true.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class ShareDialog$3 extends OnClickRecordListener {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{17693, 17694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$3(ShareDialog shareDialog, UniqueIdProvider uniqueIdProvider, String label) {
        super(uniqueIdProvider, label);
        this.this$0 = shareDialog;
    }

    /** The page's refresh. */
    @Override
    public void click(View view) {
        // The popup closes first; the refresh callback then runs only if the dialog was given one,
        // and a null callback just closes.
        ShareDialog.access$100(this$0).dismiss();
        if (ShareDialog.access$400(this$0) != null) {
            ShareDialog.access$400(this$0).onClickRefresh();
        }
    }
}
