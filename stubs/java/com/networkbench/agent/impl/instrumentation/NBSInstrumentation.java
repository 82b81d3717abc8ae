// Stand-in for the Tingyun APM agent's NBSInstrumentation (analytics/APM SDK, not served): hands the call on unmeasured.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
