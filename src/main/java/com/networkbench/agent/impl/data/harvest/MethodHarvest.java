/*
 * BaseHarvest built with a null context that adds a mutable methodName and formats names natively;
 * it holds two prefixes, BgMethod/ and Method/, as constants.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class MethodHarvest extends BaseHarvest {
    private static final String BG_METHOD_PREFIX = "BgMethod/";
    private static final String METHOD_PREFIX = "Method/";
    /**
     * Null until setMethodName is called.
     */
    private String methodName;

    static {
        fixHelper.fixfunc(new int[]{15383, 15384, 15385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MethodHarvest() {
        super(null);
    }

    public native void setMethodName(String methodName);

    @Override
    protected native String formatName(String name);
}
