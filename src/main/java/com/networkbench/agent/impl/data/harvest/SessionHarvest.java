/*
 * BaseHarvest built with a null context that natively overrides payload intake, name formatting
 * and the onHarvest callback, and inherits the other BaseHarvest lifecycle callbacks.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestPayload;

public class SessionHarvest extends BaseHarvest {

    static {
        fixHelper.fixfunc(new int[]{15343, 15344, 15345, 15346});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SessionHarvest() {
        super(null);
    }

    @Override
    public native void addPayload(HarvestPayload payload);

    @Override
    protected native String formatName(String name);

    @Override
    public native void onHarvest();
}
