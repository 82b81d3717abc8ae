package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;

/**
 * A Runnable that holds a PatchWorker, a path and a PatchListener for its native run. Its
 * constructor takes the path before the listener, the reverse of PatchWorker$3, so arguments must
 * not be swapped between the two.
 */
class PatchWorker$4 implements Runnable {
    String path;
    PatchListener listener;
    PatchWorker worker;

    static {
        fixHelper.fixfunc(new int[]{11394, 11395});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PatchWorker$4(PatchWorker worker, String path, PatchListener listener) {
        this.worker = worker;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public native void run();
}
