// Stand-in for the Tingyun APM agent's BackgroundObservable (analytics/APM SDK, not served).
package com.networkbench.agent.impl.background;

public interface BackgroundObservable {
    void addBackgroundListener(BackgroundListener listener);

    void removeBackgroundListener(BackgroundListener listener);
}
