// Stand-in for the QQ Connect SDK's Tencent entry class (sign-in/share SDK, not served): field a = its QQAuth.
// No QQ session exists: nobody is signed in; login reports that QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;

public class Tencent {
    public final QQAuth a;

    private Tencent(String appId) {
        this.a = new QQAuth(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-6, "您还未安装QQ，请先安装", null));
        return -1;
    }

    public boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        a.a.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        a.a.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return a.a;
    }
}
