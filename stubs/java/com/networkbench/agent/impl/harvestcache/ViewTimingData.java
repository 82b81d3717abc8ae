// Stand-in for the Tingyun APM agent's per-URL timing entry that HarvestCache keeps (analytics/APM SDK, not
// served; the bundled view.ViewTimingData is a different class): asset, start, end, elapsed time, finished.
package com.networkbench.agent.impl.harvestcache;

public class ViewTimingData {
    public String assetName;
    public long startTime;
    public long endTime;
    public long elapsedTime;
    public boolean finished;
}
