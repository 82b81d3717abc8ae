/*
 * Web view client for every page except the pay page. It cancels loads that hit an SSL error. It
 * shows the activity's error view when a page starts without a network or a load fails. When
 * loading finishes, it fills an empty screen title from the page's title. Each link goes through
 * the activity's shouldOverrideUrlLoadingByApp, and only own-host web links load in place.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.NetWorkUtils;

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

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                          SslError error) {
        handler.cancel();
    }

    /** A page that set no title keeps the screen's. */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only an empty title bar is filled, so a title from the extras is kept. The view is
        // checked for null before its title is read.
        if (TextUtils.isEmpty(activity.getTitleBarText()) && view != null && !TextUtils.isEmpty(view.getTitle())) {
            activity.setTitleBarText(view.getTitle());
        }
    }

    /** Without a network the error page shows; touching it loads the page again. */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The load itself continues under the error view, whose click listener reloads through
        // initData.
        if (!NetWorkUtils.checkEnable(activity)) {
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayClickListener(new PageClickListener(this, activity, ViewEvent.FROM_ACTIVITY));
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                       String failingUrl) {
        activity.setErrorDisplay(View.VISIBLE);
        // Shown for any load error the web view reports, with a listener that hides the view and
        // reloads through initData.
        activity.setErrorDisplayClickListener(new PageClickListenerAlt(this, activity, ViewEvent.FROM_ACTIVITY));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // the invitation pages (9, 10) stay where they are
        if (activity.shouldOverrideUrlLoadingByApp(view, url) == activity.URLFLAG_HTTP
                && activity.flag != 9 && activity.flag != 10) {
            view.loadUrl(url);
        }
        return true;
    }
}
