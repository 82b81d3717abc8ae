// Stand-in for the Sophix hot-fix SDK's PatchListener (hot-fix SDK, not served).
package com.taobao.sophix.aidl;

public interface PatchListener {
    void onStatusChanged(int mode, int code, String message, int percent);
}
