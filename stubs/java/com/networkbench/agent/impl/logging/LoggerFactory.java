// Stand-in for the Tingyun APM agent's LoggerFactory (analytics/APM SDK, not served).
package com.networkbench.agent.impl.logging;

public class LoggerFactory {
    private static final AgentLogger LOGGER = new AgentLogger();

    public static AgentLogger getLogger() {
        return LOGGER;
    }
}
