// Stand-in for the Weibo SDK's SsoHandler (sign-in SDK, not served): no Weibo client
// exists here, so an authorisation reports an error and nobody is signed in.
package com.sina.weibo.sdk.a.a;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.c_2;

public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(c_2 listener) {
        listener.a(new com.sina.weibo.sdk.c.c_2("您还未安装微博，请先安装"));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
