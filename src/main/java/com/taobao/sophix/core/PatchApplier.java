/*
 * Holds what one patch application needs: a DexPatch, force-load and cold flags, a PatchListener
 * and the patch file. Applying, loading and patch-info lookup are native methods, and the static
 * block calls fixHelper.fixfunc with fixed ids at class load.
 */
package com.taobao.sophix.core;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.core.dex.DexPatch;
import com.taobao.sophix.core.dex.PatchInfo;

import java.io.File;

public class PatchApplier {

    private DexPatch dexPatch;

    private boolean forceLoad;

    private boolean enableCold;

    private PatchListener patchListener;

    private File patchFile;

    static {
        fixHelper.fixfunc(new int[]{17057, 17058, 17059, 17060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The constructor body is empty, so none of the fields are set from its arguments here.
     */
    public PatchApplier(boolean colding, boolean fetching, PatchListener listener, File patch) {

    }

    public native void applyPatch(File patch);

    public native void load();

    public native PatchInfo getPatchInfo();
}
