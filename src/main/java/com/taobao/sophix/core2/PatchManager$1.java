/*
 * A Runnable that holds a PatchManager, a mode and a url, all set in the constructor. run is
 * declared native, and class initialization calls fixHelper.fixfunc first.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class PatchManager$1 implements Runnable {
    int mode;
    String url;
    PatchManager manager;

    static {
        fixHelper.fixfunc(new int[]{10327, 10328});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchManager$1(PatchManager manager, int mode, String url) {
        this.manager = manager;
        this.mode = mode;
        this.url = url;
    }

    @Override
    public native void run();
}
