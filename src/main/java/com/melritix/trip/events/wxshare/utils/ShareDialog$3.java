package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click handler tied to one ShareDialog.
 */
class ShareDialog$3 extends OnClickRecordListener {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{17693, 17694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The id provider and label go up for click recording, then the owning dialog is kept for
     * click to use.
     */
    ShareDialog$3(ShareDialog shareDialog, UniqueIdProvider uniqueIdProvider, String label) {
        super(uniqueIdProvider, label);
        this.this$0 = shareDialog;
    }

    @Override
    public native void click(View view);
}
