// Stand-in for the Weibo SDK's WeiboMultiMessage under its obfuscated name (share SDK, not served):
// a = textObject, b = imageObject, c = mediaObject.
package com.sina.weibo.sdk.api;

public class i {
    public TextObject a;
    public ImageObject b;
    public BaseMediaObject c;
}
