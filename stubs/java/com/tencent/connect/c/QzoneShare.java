// Stand-in for the QQ Connect SDK's QzoneShare (share SDK, not served). There is no QQ client here:
// shareToQzone reports an error and shares nothing.
package com.tencent.connect.c;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QzoneShare {
    public QzoneShare(QQToken token) {
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "您还未安装QQ，请先安装", null));
        }
    }
}
