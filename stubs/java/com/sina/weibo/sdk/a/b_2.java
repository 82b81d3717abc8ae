// Stand-in for the Weibo SDK's Oauth2AccessToken under its obfuscated name (sign-in SDK, not served): the
// token read from an authorisation's values.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public class b_2 {
    private String uid;
    private String token;

    public static b_2 parseAccessToken(Bundle values) {
        b_2 accessToken = new b_2();
        if (values != null) {
            accessToken.uid = values.getString("uid");
            accessToken.token = values.getString("access_token");
        }
        return accessToken;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token != null && token.length() > 0;
    }
}
