// Stand-in for the Tingyun APM agent's TraceFieldInterface (analytics/APM SDK, not served): a marker the
// agent's build plugin adds to traced screens; the app's classes implement no method of it.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
