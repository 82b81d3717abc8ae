// Stand-in for the QQ Connect SDK's QzoneShare under its obfuscated name (share SDK, not served). There is
// no QQ client here: a(activity, params, listener) = shareToQzone reports an error and shares nothing.
package com.tencent.connect.c;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class d_2 {
    public d_2(QQToken token) {
    }

    public void a(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "您还未安装QQ，请先安装", null));
        }
    }
}
