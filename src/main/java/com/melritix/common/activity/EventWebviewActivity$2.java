/*
 * Refresh callback of the share dialog that showShare builds when the title bar asks for sharing.
 * Choosing refresh reloads through access$3500, which hides the error view and loads url again.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

final class EventWebviewActivity$2 implements ShareDialog.OnClickShareDialogListener {
    EventWebviewActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{19873, 19874});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$2(EventWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickRefresh() {
        EventWebviewActivity.access$3500(activity);
    }
}
