// Stand-in for the Tingyun APM agent's HttpLibType (analytics/APM SDK, not served): the HTTP library a request went through.
package com.networkbench.agent.impl.harvest;

public enum HttpLibType {
    URLConnection,
    HttpClient,
    OkHttp,
    Webview
}
