// Stand-in for the Weibo SDK's SendMessageToWeiboRequest under its obfuscated name (share SDK, not served):
// b = message.
package com.sina.weibo.sdk.api.a;

import com.sina.weibo.sdk.api.h;

public class g extends b {
    public h b;
}
