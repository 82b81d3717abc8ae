package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

class WebViewActivityClient extends NBSWebViewClient {

    static {
        fixHelper.fixfunc(new int[]{25258, 25259, 25260, 25261, 25262, 25263});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    WebViewActivityClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Must end with handler.proceed() or handler.cancel(). The load stays pending until one of
     * them is called.
     */
    @Override
    public native void onReceivedSslError(WebView view, SslErrorHandler handler,
                                          SslError error);

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * This is the older four-argument form. From API 23, the default newer callback forwards here
     * only for main-frame errors.
     */
    @Override
    public native void onReceivedError(WebView view, int errorCode, String description,
                                       String failingUrl);

    /**
     * Returning true means the app has taken the URL and the WebView will not load it. Returning
     * false lets the WebView load it.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
