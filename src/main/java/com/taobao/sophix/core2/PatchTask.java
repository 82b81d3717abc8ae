/*
 * Declares a patch task built from a signature and a patch id. It has a native execute, which
 * takes a listener, a version and a PatchInfo, and a native decryptValue, which works on a string
 * using a PatchInfo.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.model.PatchInfo;

public class PatchTask {

    private String patchId;
    private String signature;

    static {
        fixHelper.fixfunc(new int[]{12344, 12345, 12346});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PatchTask(String signature, String patchId) {
    }
    public native void execute(PatchListener listener, String version, PatchInfo info);
    private native String decryptValue(String src, PatchInfo info);

}
