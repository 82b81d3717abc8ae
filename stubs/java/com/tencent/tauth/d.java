// Stand-in for the QQ Connect SDK's UiError under its obfuscated name (sign-in SDK, not served).
package com.tencent.tauth;

public class d {
}
