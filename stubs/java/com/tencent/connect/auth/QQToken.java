// Stand-in for the QQ Connect SDK's QQToken (sign-in SDK, not served): the open id set; no session.
package com.tencent.connect.auth;

public class QQToken {
    private String openId;

    public QQToken(String appId) {
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }
}
