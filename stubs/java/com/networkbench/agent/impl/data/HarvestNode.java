// Stand-in for the Tingyun APM agent's HarvestNode (analytics/APM SDK, not served): base of the harvested request records.
package com.networkbench.agent.impl.data;

public class HarvestNode {
    /** The node's duration; a bare node has none. */
    public double getDuration() {
        return 0;
    }
}
