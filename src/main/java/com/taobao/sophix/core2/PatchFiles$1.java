/*
 * A FileFilter that keeps a PatchFiles reference for its accept decision. accept is declared
 * native, and class initialization calls fixHelper.fixfunc first.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileFilter;

class PatchFiles$1 implements FileFilter {
    PatchFiles patchFiles;

    static {
        fixHelper.fixfunc(new int[]{22574, 22575});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchFiles$1(PatchFiles patchFiles) {
        this.patchFiles = patchFiles;
    }

    @Override
    public native boolean accept(File file);
}
