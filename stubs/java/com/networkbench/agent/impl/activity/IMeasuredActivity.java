// Stand-in for the Tingyun APM agent's IMeasuredActivity (analytics/APM SDK, not served); only named as a type.
package com.networkbench.agent.impl.activity;

public interface IMeasuredActivity {
}
