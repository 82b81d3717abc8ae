// Stand-in for the Weibo SDK's share BaseRequest (obfuscated com.sina.weibo.sdk.api.a.b; share SDK, not served):
// a = transaction.
package com.sina.weibo.sdk.api.a;

public abstract class b {
    public String a;
}
