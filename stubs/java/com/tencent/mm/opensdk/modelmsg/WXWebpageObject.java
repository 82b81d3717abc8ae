// Stand-in for the WeChat open SDK's WXWebpageObject (share SDK, not served); a plain holder of the page URL.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }
}
