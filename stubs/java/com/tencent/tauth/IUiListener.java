// Stand-in for the QQ Connect SDK's IUiListener (share/sign-in SDK, not served).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
