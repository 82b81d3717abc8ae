// Stand-in for the Weibo SDK's IWeiboShareAPI (share SDK, not served).
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {
    boolean isWeiboAppInstalled();

    boolean isWeiboAppSupportAPI();

    int getWeiboAppSupportAPI();

    boolean registerApp();

    boolean sendRequest(Activity activity, b request);

    boolean handleWeiboResponse(Intent intent, e.a_2 response);
}
