/*
 * Installs one shared CrashHandler as the default handler for uncaught exceptions in the process,
 * and reports whether it is handling a crash. The static block calls fixHelper.fixfunc before
 * __clinit__ creates the instance, so instance is set once class initialization finishes. That
 * makes install and isHandlingCrash usable from the first call.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.logging.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    static {
        fixHelper.fixfunc(new int[]{13235, 13236});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new CrashHandler();
    }

    /**
     * Marked volatile so that isHandlingCrash, called on any thread, reads the latest value
     * written.
     */
    private volatile boolean handlingCrash;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private int crashCount;
    private CrashHandler(){
    }

    static void install(){
        // This replaces any default handler set earlier; the earlier handler is not read here.
        Thread.setDefaultUncaughtExceptionHandler(instance);
        Logger.info("CrashHandler", "crash handler is set..." + String.valueOf(instance.crashCount));
    }

    static boolean isHandlingCrash(){
        return instance.handlingCrash;
    }

    @Override
    public native void uncaughtException(Thread t, Throwable e);
}
