// Stand-in for the Tingyun APM agent's HarvestContext (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.data;

public class HarvestContext {
}
