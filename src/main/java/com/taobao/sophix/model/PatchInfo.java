/*
 * A data object whose public fields describe a patch result: validity, version name, message,
 * rollback and forced flags, timestamp, code, path and status. The fields start at Java defaults
 * (false, null, 0) until they are assigned. toString is declared native.
 */
package com.taobao.sophix.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PatchInfo {
    public boolean valid;
    public String patchVersionName;
    public String message;
    public boolean rollback;
    public boolean forced;
    public long timestamp;
    public int code;
    public String patchPath;
    public int status;

    static {
        fixHelper.fixfunc(new int[]{17441, 17442});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PatchInfo(boolean valid) {
    }

    @Override
    public native String toString();
}
