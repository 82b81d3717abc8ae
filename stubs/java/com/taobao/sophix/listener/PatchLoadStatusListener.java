// Stand-in for the Sophix hot-fix SDK's PatchLoadStatusListener (hot-fix SDK, not served).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
