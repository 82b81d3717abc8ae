// Stand-in for the Tingyun APM agent's Transaction interface (analytics/APM SDK, not served): harvest listeners.
package com.networkbench.agent.impl.collector;

public interface Transaction {
    void addHarvestListener(HarvestEvent event);

    void removeHarvestListener(HarvestEvent event);
}
