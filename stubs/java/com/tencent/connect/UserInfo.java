// Stand-in for the QQ Connect SDK's UserInfo (sign-in SDK, not served): there is no QQ session here, so asking
// for the profile reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.b_2;
import com.tencent.tauth.d;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(b_2 listener) {
        listener.onError(new d(-1, "no QQ session", null));
    }
}
