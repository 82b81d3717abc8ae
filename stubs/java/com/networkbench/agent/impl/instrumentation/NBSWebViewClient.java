// Stand-in for the Tingyun APM agent's NBSWebViewClient (analytics/APM SDK, not served): a plain WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
