// Stand-in for the QQ Connect SDK's Tencent entry class under its obfuscated name (sign-in/share SDK, not
// served): a(appId, context) = createInstance, field a = its QQAuth. No QQ session exists: nobody is signed in.
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQAuth;

public class c_2 {
    public final QQAuth a;

    private c_2(String appId) {
        this.a = new QQAuth(appId);
    }

    public static c_2 a(String appId, Context context) {
        return new c_2(appId);
    }
}
