// Stand-in for the Tingyun APM agent's MetricSample (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.view;

public class MetricSample {
}
