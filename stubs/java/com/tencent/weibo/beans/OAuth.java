// Stand-in for the Tencent Weibo SDK's OAuth bean (sign-in SDK, not served); a type only.
package com.tencent.weibo.beans;

public class OAuth {
}
