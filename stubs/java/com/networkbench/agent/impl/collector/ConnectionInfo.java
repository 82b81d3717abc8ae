// Stand-in for the Tingyun APM agent's ConnectionInfo (analytics/APM SDK, not served): also holds the screen size classes.
package com.networkbench.agent.impl.collector;

public class ConnectionInfo {
    public static final ConnectionInfo SMALL = new ConnectionInfo();
    public static final ConnectionInfo NORMAL = new ConnectionInfo();
    public static final ConnectionInfo LARGE = new ConnectionInfo();
    public static final ConnectionInfo XLARGE = new ConnectionInfo();
    public static final ConnectionInfo UNKNOWN = new ConnectionInfo();
}
