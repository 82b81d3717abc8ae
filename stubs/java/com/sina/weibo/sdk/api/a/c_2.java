// Stand-in for the Weibo SDK's share BaseResponse under its obfuscated name (share SDK, not served):
// b = errCode, c = errMsg.
package com.sina.weibo.sdk.api.a;

public abstract class c_2 {
    public int b;
    public String c;
}
