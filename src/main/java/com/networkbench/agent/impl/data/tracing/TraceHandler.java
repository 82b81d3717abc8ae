/*
 * HarvestGroup built with a null context whose only added method, handleTrace, takes an
 * NBSTraceUnit and is native.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class TraceHandler extends HarvestGroup {
    static {
        fixHelper.fixfunc(new int[]{11307, 11308});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TraceHandler() {
        super(null);
    }

    public native void handleTrace(NBSTraceUnit traceData);
}
