// Stand-in for the old Sina Weibo SDK's Utility under its obfuscated name (not served):
// a(header) = setAuthorization, which keeps the header for requests.
package com.weibo.net;

public class h {
    private static e authorization;

    public static void a(e header) {
        authorization = header;
    }
}
