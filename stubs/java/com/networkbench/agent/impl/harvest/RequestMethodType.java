// Stand-in for the Tingyun APM agent's RequestMethodType (analytics/APM SDK, not served).
package com.networkbench.agent.impl.harvest;

public enum RequestMethodType {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    OPTIONS,
    TRACE,
    CONNECT
}
