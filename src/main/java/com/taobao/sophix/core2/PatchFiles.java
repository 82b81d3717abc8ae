/*
 * Holds a patch version and three file locations (temporary, patch and backup). Declares native
 * operations to set the patch path, get and prepare directories, load and apply patch files, clean
 * up, and read jar manifest Attributes from a patch file. The static block calls fixHelper.fixfunc
 * when the class is first initialized.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;

import java.io.File;
import java.util.jar.Attributes;

public class PatchFiles {

    private String version;
    public File tempFile;
    public File patchFile;
    public File backupFile;

    static {
        fixHelper.fixfunc(new int[]{12311, 12312, 12313, 12314, 12315, 12316, 12317, 12318});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PatchFiles() {
    }
    public native void setPatchPath(String version);
    public native File getPatchDir();
    public native void prepareDirs();
    public native void loadPatchFile(String version, int mode, PatchListener listener, boolean needBackUp);
    public native void applyFile(File fallback, boolean rollback, int mode, PatchListener listener);
    public native void cleanup();
    private native Attributes readAttributes(File patchFile);
}
