// Stand-in for the Weibo SDK's log helper under its obfuscated name (com.sina.weibo.sdk.e.f): c = error log.
package com.sina.weibo.sdk.e;

import android.util.Log;

public class f {
    public static void c(String message) {
        Log.e("WeiboSDK", message);
    }
}
