// Stand-in for the Weibo SDK's SsoHandler under its obfuscated name (sign-in SDK, not served); a field type
// only: no Weibo client exists here, so nobody is signed in.
package com.sina.weibo.sdk.a.a;

public class a_2 {
}
