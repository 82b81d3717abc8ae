package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * A Runnable that keeps a PatchWorker reference for its run method. run is declared native, and
 * class initialization calls fixHelper.fixfunc first.
 */
class PatchWorker$1 implements Runnable {
    PatchWorker worker;

    static {
        fixHelper.fixfunc(new int[]{11529, 11530});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchWorker$1(PatchWorker worker) {
        this.worker = worker;
    }

    @Override
    public native void run();
}
