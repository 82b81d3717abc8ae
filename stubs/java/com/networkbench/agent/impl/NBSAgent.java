// Stand-in for the Tingyun APM agent's NBSAgent (analytics/APM SDK, not served): holds the agent implementation; starting it
// records and sends nothing.
package com.networkbench.agent.impl;

import com.networkbench.agent.impl.api.v2.ISystemTrace;

public class NBSAgent {
    private static ISystemTrace impl;

    public static String getVersion() {
        return "stand-in";
    }

    public static void setImpl(ISystemTrace trace) {
        impl = trace;
    }

    public static void start() {
    }
}
