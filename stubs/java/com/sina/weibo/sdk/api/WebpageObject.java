// Stand-in for the Weibo SDK's WebpageObject (share SDK, not served): g = defaultText.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String g;
}
