// Stand-in for the Weibo SDK's WeiboMessage under its obfuscated name (share SDK, not served): a = mediaObject.
package com.sina.weibo.sdk.api;

public class h {
    public BaseMediaObject a;
}
