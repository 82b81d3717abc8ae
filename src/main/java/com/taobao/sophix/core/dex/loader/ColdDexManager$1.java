/*
 * A Runnable that pairs a ColdDexManager with a File and has a native run method. Its static block
 * hands fixed ids to fixHelper.fixfunc when the class loads.
 */
package com.taobao.sophix.core.dex.loader;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

class ColdDexManager$1 implements Runnable {

    File file;

    ColdDexManager coldDexManager;

    static {
        fixHelper.fixfunc(new int[]{11533, 11534});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ColdDexManager$1(ColdDexManager coldDexManager, File file) {

    }

    @Override
    public native void run();
}
