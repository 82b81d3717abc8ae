/*
 * Extends HarvestDispatcher directly rather than BaseHarvest, so it has neither formatName nor
 * BaseHarvest's native lifecycle callbacks; it is built with a null context and overrides
 * addPayload natively.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestPayload;

public class ViewHarvest extends HarvestDispatcher {

    static {
        fixHelper.fixfunc(new int[]{15452, 15453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewHarvest() {
        super(null);
    }

    @Override
    public native void addPayload(HarvestPayload payload);
}
