// Stand-in for the Weibo SDK's WeiboAuthListener under its obfuscated name (sign-in SDK, not served):
// a(Bundle) = onComplete, a(WeiboException) = onWeiboException.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public interface c_2 {
    void a(Bundle values);

    void a(com.sina.weibo.sdk.c.c_2 e);
}
