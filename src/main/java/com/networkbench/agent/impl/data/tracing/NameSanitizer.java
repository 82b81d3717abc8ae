/*
 * HarvestGroup built with a null context that records metrics under a category and a name, with a
 * detailed form that also takes two MetricSample suffixes; name building and recording are native.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.view.MetricSample;

public class NameSanitizer extends HarvestGroup {
    /**
     * Regex character class matching a slash, either square bracket, a vertical bar or an
     * asterisk.
     */
    private static final String INVALID_CHARS_PATTERN = "[/\\[\\]|*]";

    static {
        fixHelper.fixfunc(new int[]{11357, 11358, 11359, 11360});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NameSanitizer() {
        super(null);
    }

    private native String buildMetricName(String category, String rootName, MetricSample suffix1, MetricSample suffix2);

    public native void recordMetric(String category, String name, int data, long with, long milestone);

    public native void recordDetailedMetric(String category, String name, int data, long with, long milestone, MetricSample firstSuffix, MetricSample secondSuffix);
}
