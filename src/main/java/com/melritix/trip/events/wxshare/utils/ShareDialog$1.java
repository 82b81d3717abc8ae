/*
 * Click listener that ShareDialog puts on its share targets and its cancel button; it carries the
 * dialog's click-record provider and label, and it reads the ShareUtil and the popup window
 * through ShareDialog's static getters.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class ShareDialog$1 extends OnClickRecordListener {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{16992, 16993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$1(ShareDialog shareDialog, UniqueIdProvider uniqueIdProvider, String label) {
        super(uniqueIdProvider, label);
        this.this$0 = shareDialog;
    }

    /** A share target (WeChat friend, Moments, QQ zone, Weibo) or cancel; the row closes. */
    @Override
    public void click(View view) {
        ShareUtil shareUtil = ShareDialog.access$000(this$0);
        int id = view.getId();
        // sharetowx and sharetowz both call shareToWeChart, differing only in the flag (false,
        // then true); any other id, such as cancel, shares nothing.
        if (id == R.id.sharetowx) {
            shareUtil.shareToWeChart(false);
        } else if (id == R.id.sharetowz) {
            shareUtil.shareToWeChart(true);
        } else if (id == R.id.share_to_qzone) {
            shareUtil.shareToQzone();
        } else if (id == R.id.share_to_sina) {
            shareUtil.shareToSina();
        }
        // Runs after every branch, so each click closes the popup.
        ShareDialog.access$100(this$0).dismiss();
    }
}
