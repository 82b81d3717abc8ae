// Stand-in for the Tingyun APM agent's SocketEventType (analytics/APM SDK, not served): the event kinds that
// are reported (lookup, connect, data), as SocketType values so that they also serve as cache key kinds.
package com.networkbench.agent.impl.socketdata;

public final class SocketEventType {
    public static final SocketType LOOKUP = SocketType.DNS;
    public static final SocketType CONNECT = SocketType.CONNECT;
    public static final SocketType DATA = SocketType.SOCKET_WRITE;

    private SocketEventType() {
    }
}
