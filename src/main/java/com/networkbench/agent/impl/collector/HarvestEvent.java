/*
 * An EventObject that carries its source and, optionally, a HarvestConfig. The one-argument
 * constructor leaves the config null, so a() can only yield a config when the two-argument form
 * was used.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.EventObject;

public final class HarvestEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private HarvestConfig config;

    static {
        fixHelper.fixfunc(new int[]{19675, 19676, 19677});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HarvestEvent(Object source) {
        super(source);
    }

    /**
     * EventObject's constructor throws IllegalArgumentException for a null source, so a source is
     * required even when only the config matters.
     */
    public HarvestEvent(Object source, HarvestConfig config) {
        super(source);
        this.config = config;
    }

    public final native HarvestConfig a();
}
