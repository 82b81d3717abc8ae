/*
 * BaseHarvest with no context, since its constructor passes null; it overrides payload intake and
 * name formatting natively and keeps the prefix Custom/ as a constant.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestPayload;

public class CustomHarvest extends BaseHarvest {
    private static final String CUSTOM_PREFIX = "Custom/";

    static {
        fixHelper.fixfunc(new int[]{15098, 15099, 15100});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomHarvest() {
        super(null);
    }

    @Override
    protected native String formatName(String name);

    @Override
    public native void addPayload(HarvestPayload payload);
}
