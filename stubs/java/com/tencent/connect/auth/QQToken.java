// Stand-in for the QQ Connect SDK's QQToken (sign-in SDK, not served): the app id, no access token.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
