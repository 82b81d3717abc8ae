package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Plain holder for a label, detail, value, duration and flag, whose public fields callers write
 * directly. Its string form comes from the native toString.
 */
public class RecordData {
    public String label;
    public String detail;
    public String value;
    public long duration;
    public boolean flag;

    static {
        fixHelper.fixfunc(new int[]{13027, 13028});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RecordData() {
    }

    @Override
    public native String toString();
}
