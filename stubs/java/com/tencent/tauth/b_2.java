// Stand-in for the QQ Connect SDK's IUiListener under its obfuscated name (sign-in SDK, not served).
package com.tencent.tauth;

public interface b_2 {
    void onComplete(Object response);

    void onError(d error);

    void onCancel();
}
