// Stand-in for the Tingyun APM agent's NBSLocation (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.instrumentation;

public class NBSLocation {
}
