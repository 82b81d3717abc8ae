/*
 * HarvestGroup built with a null context whose single added operation, trackActivity, takes an
 * IMeasuredActivity and is native.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.activity.IMeasuredActivity;

public class ActivityMeasurer extends HarvestGroup {
    static {
        fixHelper.fixfunc(new int[]{11986, 11987});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ActivityMeasurer() {
        super(null);
    }

    public native void trackActivity(IMeasuredActivity activity);
}
