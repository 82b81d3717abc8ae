// Stand-in for the old Sina Weibo SDK's Weibo class under its obfuscated name (sign-in SDK, not served):
// e() = isSessionValid; there is no session, so nobody is signed in.
package com.weibo.net;

public class j {
    public boolean e() {
        return false;
    }
}
