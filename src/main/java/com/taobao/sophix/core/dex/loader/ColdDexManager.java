/*
 * Implements DexPatch for cold loading of a patch file, and keeps a PatchInfo, a cold-enabled flag
 * and a PatchListener. Nearly every method is native. Private boolean checks cover a patch file's
 * dex, MD5, cache, zip, version and signature. Other helpers extract zip entries, list dex paths,
 * and check, clear and inject classes. clearPreVerified is the only method written in Java.
 */
package com.taobao.sophix.core.dex.loader;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.core.dex.DexPatch;
import com.taobao.sophix.core.dex.PatchInfo;
import com.taobao.sophix.core.dex.NativePatch;
import com.taobao.sophix.log.Logger;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 冷加载实现
 */
public class ColdDexManager implements DexPatch {

    private PatchInfo patchInfo;

    private boolean coldEnabled;

    private PatchListener listener;

    static {
        fixHelper.fixfunc(new int[]{19599, 19600, 19601, 19602, 19603, 19604, 19605, 19606, 19607, 19608, 19609, 19610,
                19611, 19612, 19613, 19614, 19615, 19616, 19617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ColdDexManager(boolean coldEnabled, File patchFile, PatchListener listener) {

    }

    /**
     * Only SDK levels 20 and below do any work; above 20 it logs the "ignore in art" message and
     * returns. On SDK 19, for example, a class with two constructors passes constructors[0] to
     * NativePatch.clearPreVerified.
     */
    public static void clearPreVerified(Class clazz) {
        if (Build.VERSION.SDK_INT > 20) {
            Logger.info("ColdDexManager", "setClearPreVerified", "ignore in art.");
        } else {
            Constructor[] constructors = clazz.getDeclaredConstructors();
            // A class with no declared constructors, such as an interface, yields an empty array,
            // so this check keeps constructors[0] from throwing; it warns instead.
            if (constructors.length == 0) {
                Logger.warn("ColdDexManager", clazz.getName() + " don't have any constructor.");
            } else {
                NativePatch.clearPreVerified(constructors[0]);
            }
        }
    }

    @Override
    public native void applyPatch(File path);

    @Override
    public native void install();

    @Override
    public native PatchInfo getDexPatch();

    public native void setPatchInfo(PatchInfo patchInfo);

    private native boolean isDexValid(File patchFile);

    private native boolean isMd5Matched(File patchFile);

    private native boolean isFileCached(File patchFile);

    private native boolean isPatchValid(File patchFile);

    private native boolean isZipValid(File patchFile);

    private native void extractEntry(ZipFile zip, ZipEntry entry, String destPath);

    private native String[] getDexPaths();

    private native boolean isDexLoadable(File patchFile);


    private native void clearClasses(List<String> classes, Class clazz);

    private native void removeOldFiles(File patchPath);

    private native boolean isVersionMatched(File patchFile);

    private native boolean isSignatureValid(File patchFile);

    private native void checkClasses(List<String> classes, Class clazz);

    private native void injectClasses(List<String> classes, Class clazz);

}
