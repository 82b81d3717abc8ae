/*
 * Result listener for the QQ share call: each of its three outcomes ends in a short message
 * through ShareUtil.tip, with the SDK's error text shown on failure.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareUtil$2 implements IUiListener {
    ShareUtil this$0;

    static {
        fixHelper.fixfunc(new int[]{23449, 23450, 23451, 23452});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareUtil$2(ShareUtil shareUtil) {
        this.this$0 = shareUtil;
    }

    @Override
    public void onCancel() {
        this$0.tip("分享取消！");
    }

    @Override
    public void onComplete(Object response) {
        this$0.tip("分享成功!");
    }

    @Override
    public void onError(UiError error) {
        this$0.tip(error.errorMessage);
    }
}
