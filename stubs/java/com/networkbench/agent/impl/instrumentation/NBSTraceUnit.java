// Stand-in for the Tingyun APM agent's NBSTraceUnit (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
