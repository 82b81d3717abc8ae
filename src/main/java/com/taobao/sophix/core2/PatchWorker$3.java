package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;

/**
 * A Runnable that holds a PatchWorker, a PatchListener and a path for its native run. The
 * constructor takes the listener before the path. Class initialization calls fixHelper.fixfunc
 * first.
 */
class PatchWorker$3 implements Runnable {
    PatchListener listener;
    String path;
    PatchWorker worker;

    static {
        fixHelper.fixfunc(new int[]{11204, 11205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchWorker$3(PatchWorker worker, PatchListener listener, String path) {
        this.worker = worker;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public native void run();
}
