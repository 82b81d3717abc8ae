package com.melritix.common.activity;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 类描述：重写WebViewClient以做相应的自定义操作
 */
final class EventWebviewActivity$1 extends NBSWebViewClient {
    /**
     * One client per activity. The client keeps the activity reachable while the WebView uses it.
     */
    EventWebviewActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{19910, 19911, 19912, 19913, 19914});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$1(EventWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public final native void onPageFinished(WebView view, String url);

    /**
     * Returning true means the WebView does not load the URL itself; returning false lets it load
     * normally.
     */
    @Override
    public final native boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * errorCode is one of the WebViewClient ERROR_ constants, and failingUrl is the address that
     * failed.
     */
    @Override
    public final native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
