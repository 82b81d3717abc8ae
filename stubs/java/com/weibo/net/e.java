// Stand-in for the old Sina Weibo SDK's Oauth2AccessTokenHeader under its obfuscated name (not served).
package com.weibo.net;

public class e {
}
