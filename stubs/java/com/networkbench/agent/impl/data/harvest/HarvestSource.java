// Stand-in for the Tingyun APM agent's HarvestSource (analytics/APM SDK, not served).
package com.networkbench.agent.impl.data.harvest;

import com.networkbench.agent.impl.data.HarvestContext;
import com.networkbench.agent.impl.data.HarvestPayload;

import java.util.Collection;

public interface HarvestSource {
    HarvestContext getContext();

    void addPayload(HarvestPayload payload);

    void addPayloads(Collection<HarvestPayload> payloads);
}
