// Stand-in for the Tingyun APM agent's SocketType (analytics/APM SDK, not served). The SOCKET_* kinds are the
// event codes of the native socket monitor (SocketEvent.getSocketType() is their ordinal); DNS, CONNECT, SSL
// and JAVA_CONNECT are the cache key kinds. getValue() is the event code a kind stands for.
package com.networkbench.agent.impl.socketdata;

public enum SocketType {
    SOCKET_DNS(0),
    SOCKET_CONNECT(1),
    SOCKET_SSL(2),
    SOCKET_WRITE(3),
    DNS(0),
    CONNECT(1),
    SSL(2),
    JAVA_CONNECT(1);

    private final int value;

    SocketType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
