// Stand-in for the QQ Connect SDK's UiError under its obfuscated name (sign-in SDK, not served).
package com.tencent.tauth;

public class d {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public d(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
