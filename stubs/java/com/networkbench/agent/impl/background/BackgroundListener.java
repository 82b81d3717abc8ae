// Stand-in for the Tingyun APM agent's BackgroundListener (analytics/APM SDK, not served).
package com.networkbench.agent.impl.background;

public interface BackgroundListener {
}
