// Stand-in for the Tingyun APM agent's HarvestAdapter (analytics/APM SDK, not served): empty lifecycle callbacks.
package com.networkbench.agent.impl.harvest;

public class HarvestAdapter implements HarvestLifecycleAware {
    @Override
    public void onHarvest() {
    }

    @Override
    public void onHarvestComplete() {
    }

    @Override
    public void onHarvestError() {
    }

    @Override
    public void onHarvestSendFailed() {
    }
}
