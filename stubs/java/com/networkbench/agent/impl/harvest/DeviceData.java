// Stand-in for the Tingyun APM agent's DeviceData (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.harvest;

public class DeviceData {
}
