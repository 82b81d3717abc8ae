/*
 * Holds one float sampling rate. The no-argument constructor leaves it at 0.0f.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SamplingRate {
    private float rate;

    static {
        fixHelper.fixfunc(new int[]{19491, 19492, 19493});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SamplingRate() {
    }

    /**
     * The value is stored unchanged; no range is checked.
     */
    public SamplingRate(float rate) {
        this.rate = rate;
    }

    public native float a();
}
