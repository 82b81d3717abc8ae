package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ali.fixHelper;

/**
 * webview，带有进度条的功能
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{24676, 24677});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This is the only constructor, so an AttributeSet is always needed. The Context is kept in a
     * field for later use.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    protected  native void onScrollChanged(int l, int t, int oldl, int oldt);

    /**
     * Every instance belongs to the ProgressWebView it is created with.
     */
    public static class ProgressChromeClient extends WebChromeClient {
        static {
            fixHelper.fixfunc(new int[]{24655, 24656, 24657, 24658});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        final ProgressWebView webView;

        public ProgressChromeClient(ProgressWebView webView) {
            this.webView = webView;
        }

        @Override
        public  native void onProgressChanged(WebView view, int newProgress);

        @Override
        public  native void onReceivedTitle(WebView view, String title);

        /**
         * If this returns true, result.confirm() or result.cancel() must be called. Otherwise the
         * page's JavaScript stays blocked.
         */
        @Override
        public  native boolean onJsConfirm(WebView view, String url, String message, JsResult result);
    }

}
