// Stand-in for the Tingyun APM agent's RequestHandler (analytics/APM SDK, not served).
package com.networkbench.agent.impl.net;

public interface RequestHandler {
    void handle(String responseText) throws AgentError;
}
