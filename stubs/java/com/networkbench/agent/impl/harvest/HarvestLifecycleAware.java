// Stand-in for the Tingyun APM agent's HarvestLifecycleAware (analytics/APM SDK, not served).
package com.networkbench.agent.impl.harvest;

public interface HarvestLifecycleAware {
    void onHarvest();

    void onHarvestComplete();

    void onHarvestError();

    void onHarvestSendFailed();
}
