// Stand-in for the Tingyun APM agent's HarvestInfo (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.collector;

public class HarvestInfo {
}
