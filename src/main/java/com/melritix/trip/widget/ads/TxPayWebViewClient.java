/*
 * Web view client used only when the content flag is -1, a pay page. Every link loads in the same
 * web view, and an SSL error cancels the load. When a page starts whose address equals
 * Constant.url_checkSign once all slashes are removed, the client broadcasts "tts.pay" with tag 0
 * to the app's own package and closes the activity, as goPayFinishPage does.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import android.content.Intent;
import com.melritix.trip.utils.Constant;

class TxPayWebViewClient extends NBSWebViewClient {

    static {
        fixHelper.fixfunc(new int[]{25834, 25835, 25836, 25837});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    TxPayWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                          SslError error) {
        handler.cancel();
    }

    /**
     * The pay page reached its return address: the payment is done ("tts.pay", tag 0) and the
     * page closes.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (url.replaceAll("/", "").equals(Constant.url_checkSign.replaceAll("/", ""))) {
            Intent intent = new Intent("tts.pay");
            intent.putExtra("tag", 0);
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            intent.setPackage(activity.getPackageName());
            activity.sendBroadcast(intent);
            activity.finish();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link, on any host, stays in this web view; shouldOverrideUrlLoadingByApp is not
        // consulted here.
        view.loadUrl(url);
        return true;
    }
}
