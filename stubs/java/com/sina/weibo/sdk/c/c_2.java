// Stand-in for the Weibo SDK's WeiboException under its obfuscated name (sign-in SDK, not served).
package com.sina.weibo.sdk.c;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
