/*
 * A WebView that draws its own horizontal progress bar as a child view and keeps it at the visible
 * top while the page scrolls. The constructor adds the bar and installs a ProgressChromeClient.
 * That client shows, updates and hides the bar from the load progress, ignores page titles, and
 * turns JavaScript confirm dialogs into a login request on the hosting activity. Only the
 * two-argument constructor is declared.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;

/**
 * webview，带有进度条的功能
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    /**
     * The context the view was built with; the chrome client checks whether it is a TTSActivity
     * before starting the login screen from it.
     */
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{24676, 24677});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // A thin bar along the top of the page, moved with the scroll.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 10 px high, placed at x 0, y 0 in AbsoluteLayout terms; onScrollChanged
        // later rewrites x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 10, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient(this));

    }

    @Override
    protected  void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Setting x and y to the scroll offsets keeps the bar at the top of the visible area
        // rather than the top of the page. setLayoutParams is called again so the new position
        // takes effect.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        params.x = l;
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }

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

        /**
         * The owning view; this client reads its progressBar and context fields directly.
         */
        final ProgressWebView webView;

        public ProgressChromeClient(ProgressWebView webView) {
            this.webView = webView;
        }

        @Override
        public  void onProgressChanged(WebView view, int newProgress) {
            // The bar shows the load progress and goes at 100.
            if (newProgress == 100) {
                // The bar is hidden only at exactly 100; a later load reports lower values and
                // shows it again.
                webView.progressBar.setVisibility(View.GONE);
            } else {
                webView.progressBar.setVisibility(View.VISIBLE);
                webView.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * An empty override, so page titles are dropped.
         */
        @Override
        public  void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public  boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // A page's confirm asks for a login (request code 103) and answers "cancel".
            if (webView.context instanceof TTSActivity) {
                ((TTSActivity) webView.context).startActivityForResult(new Intent(webView.context, LoginActivity.class), 103);
            }
            // The cancel runs whatever the context is, so the page's confirm() returns false.
            // Returning true tells the WebView the dialog was handled, so it shows none of its
            // own.
            result.cancel();
            return true;
        }
    }

}
