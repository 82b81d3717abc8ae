/*
 * Declares an asset patcher for Android whose patch, reflective lookup and asset-path methods are
 * all native. When the class loads, its static block passes a fixed list of ids to
 * fixHelper.fixfunc.
 */
package com.taobao.sophix.core;

import a.does.not.Exists0;

import android.content.res.AssetManager;
import android.os.Build;

import com.ali.fixHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 处理assets资源
 */
public class AssetPatcher {

    private Class targetClass;

    static {
        fixHelper.fixfunc(new int[]{16964, 16965, 16966, 16967, 16968});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AssetPatcher() {
    }

    public native void patch(File file);

    private native Method findMethod(String name, Class<?>... parameterTypes);

    private native Field findField(String name);

    /**
     * Takes the AssetManager, the reflected addAssetPath Method to invoke on it, and the path
     * string to add.
     */
    private native void addAssetPath(AssetManager assetManager, Method addAssetPath, String path);
}
