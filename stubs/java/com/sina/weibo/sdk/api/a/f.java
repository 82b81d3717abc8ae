// Stand-in for the Weibo SDK's IWeiboShareAPI under its obfuscated name (share SDK, not served):
// a() = isWeiboAppInstalled, b() = isWeiboAppSupportAPI, c() = getWeiboAppSupportAPI, d() = registerApp,
// a(Activity, request) = sendRequest, a(Intent, response) = handleWeiboResponse.
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Intent;

public interface f {
    boolean a();

    boolean b();

    int c();

    boolean d();

    boolean a(Activity activity, b request);

    boolean a(Intent intent, e.a_2 response);
}
