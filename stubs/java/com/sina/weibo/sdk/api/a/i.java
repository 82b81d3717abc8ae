// Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest under its obfuscated name (share SDK, not served):
// b = multiMessage.
package com.sina.weibo.sdk.api.a;

public class i extends b {
    public com.sina.weibo.sdk.api.i b;
}
