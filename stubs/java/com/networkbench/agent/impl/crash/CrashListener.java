// Stand-in for the Tingyun APM agent's CrashListener (analytics/APM SDK, not served).
package com.networkbench.agent.impl.crash;

public interface CrashListener {
}
