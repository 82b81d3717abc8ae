/*
 * Callback given to each ShareDialog that WebViewActivity builds, in init and in the bridge's
 * shareWithApp. When the dialog asks for a refresh, it reloads the activity's web view in place.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

class ShareDialogRefreshListener implements
        ShareDialog.OnClickShareDialogListener {

    static {
        fixHelper.fixfunc(new int[]{25860, 25861});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;
    ShareDialogRefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    /** The share dialog's refresh: the page again. */
    @Override
    public void onClickRefresh() {
        activity.web.reload();
    }
}
