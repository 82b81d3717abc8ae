// Stand-in for the Tingyun APM agent's NBSInstrumentation (analytics/APM SDK, not served): hands the call on unmeasured.
package com.networkbench.agent.impl.instrumentation;

import java.io.IOException;
import java.net.URLConnection;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.protocol.HttpContext;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    public static HttpResponse execute(HttpClient client, HttpHost host, HttpRequest request, HttpContext context)
            throws IOException {
        return client.execute(host, request, context);
    }
}
