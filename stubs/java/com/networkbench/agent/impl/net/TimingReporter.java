// Stand-in for the Tingyun APM agent's TimingReporter (analytics/APM SDK, not served): reports nothing, as no
// agent runs.
package com.networkbench.agent.impl.net;

import com.networkbench.agent.impl.harvestcache.ViewTimingData;

public class TimingReporter {
    public static void report(ViewTimingData data) {
    }
}
