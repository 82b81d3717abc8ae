/*
 * Holds a thread's id and name, taken either from explicit values or read from a live Thread; the
 * accessors and toString are native.
 */
package com.networkbench.agent.impl.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ThreadSnapshot {

    private long threadId;
    private String threadName;

    static {
        fixHelper.fixfunc(new int[]{22715, 22716, 22717, 22718, 22719, 22720, 22721, 22722});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Reads the id and name at call time, so a later rename of the thread leaves the snapshot
     * unchanged; a null thread throws NullPointerException in the constructor.
     */
    public static ThreadSnapshot capture(Thread targetThread) {
        return new ThreadSnapshot(targetThread);
    }

    public ThreadSnapshot(long threadId, String threadName) {
        this.threadId = threadId;
        this.threadName = threadName;
    }

    /**
     * Leaves threadId at 0 and threadName null until the setters are called.
     */
    public ThreadSnapshot() {
    }

    public native void setThreadId(long threadId);

    public native long getThreadId();

    public native void setThreadName(String threadName);

    public native String getThreadName();

    @Override
    public native String toString();

    public ThreadSnapshot(Thread thread) {
        this.threadId = thread.getId();
        this.threadName = thread.getName();
    }
}
