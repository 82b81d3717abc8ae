// Stand-in for the old Sina Weibo SDK's WeiboException under its obfuscated name (not served).
package com.weibo.net;

public class l extends Exception {
    public l(String message) {
        super(message);
    }
}
