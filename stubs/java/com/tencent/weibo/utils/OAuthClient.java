// Stand-in for the Tencent Weibo SDK's OAuthClient (sign-in SDK, not served); a type only.
package com.tencent.weibo.utils;

public class OAuthClient {
}
