// Stand-in for the Weibo SDK's WeiboShareAPIImpl under its obfuscated name (share SDK, not served). No Weibo
// client exists here: it reports the client as not installed and sends nothing.
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class n implements IWeiboShareAPI {
    public n(Context context, String appKey) {
    }

    @Override
    public boolean isWeiboAppInstalled() {
        return false;
    }

    @Override
    public boolean isWeiboAppSupportAPI() {
        return false;
    }

    @Override
    public int getWeiboAppSupportAPI() {
        return -1;
    }

    @Override
    public boolean registerApp() {
        return false;
    }

    @Override
    public boolean sendRequest(Activity activity, b request) {
        return false;
    }

    @Override
    public boolean handleWeiboResponse(Intent intent, e.a_2 response) {
        return false;
    }
}
