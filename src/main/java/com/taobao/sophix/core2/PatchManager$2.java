/*
 * A LoadCallback tied to a PatchManager, a PatchListener and a PatchInfo, all given in the
 * constructor. onResult receives a version, a code and a text. onMessage receives a version and a
 * text. Both are declared native, and class initialization calls fixHelper.fixfunc first.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.listener.LoadCallback;
import com.taobao.sophix.model.PatchInfo;

class PatchManager$2 implements LoadCallback {
    PatchListener listener;
    PatchInfo info;
    PatchManager manager;

    static {
        fixHelper.fixfunc(new int[]{10287, 10288, 10289});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchManager$2(PatchManager manager, PatchListener listener, PatchInfo info) {
        this.manager = manager;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public native void onResult(String patchVersion, int code, String info);

    @Override
    public native void onMessage(String patchVersion, String info);
}
