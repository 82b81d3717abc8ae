/*
 * BaseHarvest built with a null context whose only override is a native formatName that takes a
 * URL string.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UrlHarvest extends BaseHarvest {

    static {
        fixHelper.fixfunc(new int[]{15244, 15245});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UrlHarvest() {
        super(null);
    }

    @Override
    protected native String formatName(String url);
}
