package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.melritix.trip.widget.ProgressWebView;

class WebViewChromeClient extends ProgressWebView.ProgressChromeClient {

    static {
        fixHelper.fixfunc(new int[]{25738, 25739, 25740, 25741, 25742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity, ProgressWebView web) {
        // Binds the client to that web view.
        super(web);
        this.activity = activity;
    }

    public native void openFileChooser(ValueCallback<Uri> uploadMsg);

    public native void openFileChooser(ValueCallback uploadMsg, String acceptType);

    @Override
    public native void openFileChooser(ValueCallback<Uri> uploadMsg,
                                       String acceptType, String capture);

    /**
     * Used from API 21 on. Returning true promises that filePathCallback will be answered, with
     * null on cancel; otherwise the page's file input stops responding.
     */
    @Override
    public native boolean onShowFileChooser(WebView webView,
                                            ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams);
}
