// Stand-in for the Sophix hot-fix SDK's LoadCallback (hot-fix SDK, not served).
package com.taobao.sophix.listener;

public interface LoadCallback {
    void onResult(String patchVersion, int code, String info);

    void onMessage(String patchVersion, String info);
}
