// Stand-in for the QQ Connect SDK's QQAuth (sign-in SDK, not served): a = the token, which holds no session.
package com.tencent.connect.auth;

public class QQAuth {
    public final QQToken a;

    public QQAuth(String appId) {
        this.a = new QQToken(appId);
    }
}
