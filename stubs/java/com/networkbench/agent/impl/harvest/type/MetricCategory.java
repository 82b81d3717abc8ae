// Stand-in for the Tingyun APM agent's MetricCategory (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.harvest.type;

public enum MetricCategory {
    NONE
}
