// Stand-in for the Tingyun APM agent's Scheduler (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.net;

public class Scheduler {
}
