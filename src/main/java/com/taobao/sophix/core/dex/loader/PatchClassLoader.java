/*
 * A ClassLoader subclass built around a parent loader, a list of DexFile objects and reflected
 * Methods for adding dex paths, defining classes and finding native libraries. Dex loading,
 * re-parenting and the overridden class, library, resource and package lookups are all native.
 */
package com.taobao.sophix.core.dex.loader;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;

class PatchClassLoader extends ClassLoader {

    private Method addDexPathMethod;

    private Method defineClassMethod;

    private java.lang.reflect.Method findNativeLibMethod;

    private ClassLoader parentLoader;

    private List<DexFile> dexFiles;

    static {
        fixHelper.fixfunc(new int[]{19817, 19818, 19819, 19820, 19821, 19822, 19823});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchClassLoader(ClassLoader parent) {

    }

    native boolean loadDex(File dest);


    /**
     * Takes both the loader to change and its new parent as arguments, so it can act on a loader
     * other than this one.
     */
    private native void setParent(ClassLoader cl, ClassLoader parent);


    @Override
    public native Class<?> findClass(String name);


    @Override
    public native String findLibrary(String name);


    @Override
    public native URL findResource(String name);

    @Override
    public native Package getPackage(String name);



}
