// Stand-in for the Weibo SDK's Oauth2AccessToken under its obfuscated name (sign-in SDK, not served); a type only.
package com.sina.weibo.sdk.a;

public class b_2 {
}
