// Stand-in for the Tencent Weibo SDK's Configuration (not served): wifiIp, the client IP sent with a post
// (none known here).
package com.tencent.weibo.utils;

public class Configuration {
    public static String wifiIp;
}
