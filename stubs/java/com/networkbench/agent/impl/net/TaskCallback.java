// Stand-in for the Tingyun APM agent's TaskCallback (analytics/APM SDK, not served): a request callback.
package com.networkbench.agent.impl.net;

public interface TaskCallback extends RequestCallback {
}
