// Stand-in for the Tingyun APM agent's ISystemTrace (analytics/APM SDK, not served): the agent implementation's thread queries.
package com.networkbench.agent.impl.api.v2;

public interface ISystemTrace {
    long getCurrentThreadId();

    String getCurrentThreadName();

    boolean isUIThread();
}
