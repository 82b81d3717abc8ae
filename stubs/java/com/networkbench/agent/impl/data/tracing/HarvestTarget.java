// Stand-in for the Tingyun APM agent's HarvestTarget (analytics/APM SDK, not served).
package com.networkbench.agent.impl.data.tracing;

import com.networkbench.agent.impl.data.HarvestContext;
import com.networkbench.agent.impl.data.HarvestPayload;

import java.util.Collection;

public interface HarvestTarget {
    HarvestContext getContext();

    void addPayload(HarvestPayload payload);

    void addPayloads(Collection<HarvestPayload> payloads);

    Collection<HarvestPayload> getPayloads();
}
