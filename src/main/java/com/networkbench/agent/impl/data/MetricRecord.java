/*
 * Metric record carrying a name, scope, call count, total and exclusive time and a category; it
 * adds no state of its own and hands every value to the MetricBase constructor.
 */
package com.networkbench.agent.impl.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.MetricCategory;

public class MetricRecord extends com.networkbench.agent.impl.data.MetricBase {

    static {
        fixHelper.fixfunc(new int[]{23140, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MetricRecord(String name, String scope, long count, long totalTime, long exclusiveTime, MetricCategory category) {
        super(name, scope, count, totalTime, exclusiveTime, category);
    }
}
