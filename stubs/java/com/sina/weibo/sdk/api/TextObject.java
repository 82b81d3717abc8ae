// Stand-in for the Weibo SDK's TextObject (share SDK, not served): g = text.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String g;
}
