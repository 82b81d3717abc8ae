// Stand-in for the Tencent Weibo SDK's T_API (share SDK; the service is gone and no SDK is served): posting
// is refused with an IOException, so nothing is shared.
package com.tencent.weibo.api;

import com.tencent.weibo.beans.OAuth;

import java.io.IOException;

public class T_API {
    public String add(OAuth oauth, String format, String content, String clientIp, String lat, String lng)
            throws Exception {
        throw new IOException("Tencent Weibo is not available");
    }

    public String add_pic(OAuth oauth, String format, String content, String clientIp, String lat, String lng,
            String picPath) throws Exception {
        throw new IOException("Tencent Weibo is not available");
    }
}
