// Stand-in for the Tingyun APM agent's MetricBase (analytics/APM SDK, not served): a named metric with its counts and times.
package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.harvest.type.MetricCategory;

public class MetricBase {
    protected String name;
    protected String scope;
    protected long count;
    protected long totalTime;
    protected long exclusiveTime;
    protected MetricCategory category;

    public MetricBase(String name, String scope, long count, long totalTime, long exclusiveTime,
            MetricCategory category) {
        this.name = name;
        this.scope = scope;
        this.count = count;
        this.totalTime = totalTime;
        this.exclusiveTime = exclusiveTime;
        this.category = category;
    }
}
