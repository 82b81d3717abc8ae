// Stand-in for the Weibo SDK's ImageObject (share SDK, not served): g = imageData.
package com.sina.weibo.sdk.api;

public class ImageObject extends BaseMediaObject {
    public byte[] g;
}
