package com.melritix.common.activity;

import a.does.not.Exists0;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.NetWorkUtils;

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

    /** Without a network the error page shows; touching it loads the page again. */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!NetWorkUtils.checkEnable(activity)) {
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayClickListener(new EventWebviewActivity$1$1(this, activity, ViewEvent.FROM_ACTIVITY));
        }
    }

    /** A page without a title of the caller's names the screen. */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (TextUtils.isEmpty(EventWebviewActivity.access$4000(activity)) && view != null
                && !TextUtils.isEmpty(view.getTitle())) {
            activity.setTitleBarText(view.getTitle());
        }
    }

    /**
     * Returning true means the WebView does not load the URL itself; returning false lets it load
     * normally.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ((url.startsWith("http://") || url.startsWith("https://")) && isOwnHost(view, url)) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no app for that address
            }
        }
        return true;
    }

    /**
     * Whether url has the host of the page now shown in view or of the app's own pages (touch and
     * server addresses); other sites open outside, away from the bridge.
     */
    private static boolean isOwnHost(WebView view, String url) {
        String current = view.getUrl();
        String host = Uri.parse(url).getHost();
        return host != null && (current != null && host.equalsIgnoreCase(Uri.parse(current).getHost())
                || host.equalsIgnoreCase(Uri.parse(Constant.TOUCH_WEB).getHost())
                || host.equalsIgnoreCase(Uri.parse(Constant.baseUrl).getHost()));
    }

    /**
     * errorCode is one of the WebViewClient ERROR_ constants, and failingUrl is the address that
     * failed.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.setErrorDisplay(View.VISIBLE);
        activity.setErrorDisplayClickListener(new EventWebviewActivity$1$2(this, activity, ViewEvent.FROM_ACTIVITY));
    }
}
