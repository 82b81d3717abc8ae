// Stand-in for the Tingyun APM agent's ReportItem (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.crash.report;

public class ReportItem {
}
