// Stand-in for the Tingyun APM agent's Harvest (analytics/APM SDK, not served): collects nothing, as no agent runs.
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.tracing.SocketEvent;

public class Harvest {
    public static void addSocketDatasInfo(SocketEvent event) {
    }
}
