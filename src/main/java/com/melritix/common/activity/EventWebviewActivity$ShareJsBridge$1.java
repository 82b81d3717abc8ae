/*
 * Refresh callback for a share dialog built by ShareJsBridge.shareWithApp. Choosing refresh
 * reloads the bridge's activity through access$3500, the same as the dialog made from the title
 * bar.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

final class EventWebviewActivity$ShareJsBridge$1 implements ShareDialog.OnClickShareDialogListener {
    EventWebviewActivity.ShareJsBridge bridge;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{15423, 15424});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$ShareJsBridge$1(EventWebviewActivity.ShareJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onClickRefresh() {
        EventWebviewActivity.access$3500(bridge.activity);
    }
}
