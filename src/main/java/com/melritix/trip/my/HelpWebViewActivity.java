package com.melritix.trip.my;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.Constant;

@PageTitle(titleResId = R.string.buy_ticket_page)
public class HelpWebViewActivity extends TTSActivity {
    /**
     * Nested classes read this field through access$3000, since it is private.
     */
    private WebView webView;
    /**
     * Nested classes read this field through access$3200.
     */
    private ProgressBar progressBar;
    private WebViewClient webViewClient;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{8743, 8744, 8745, 8746});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let the nested client and listener classes in this package reach private
     * members without widening their visibility.
     */
    static WebView access$3000(HelpWebViewActivity activity) {
        return activity.webView;
    }

    static ProgressBar access$3200(HelpWebViewActivity activity) {
        return activity.progressBar;
    }

    /**
     * Lets nested classes invoke the private method loadGuide().
     */
    static void access$3300(HelpWebViewActivity activity) {
        activity.loadGuide();
    }

    public HelpWebViewActivity() {
    }

    /** Loads the guide for new users (its error page hides while it loads). */
    private void loadGuide() {
        setErrorDisplay(View.GONE);
        webView.loadUrl(Constant.TTS_NEW_GUIDE);
    }

    /** Back steps through the guide's pages first. */
    @Override
    public boolean backPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.backPress();
    }

    /** The guide for new users, with a progress bar. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_web_view);
        initTitleBarBackBtn(new HelpWebViewActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
        setTitleBarText(R.string.help_guide);
        webView = (WebView) findViewById(R.id.help_web);
        progressBar = (ProgressBar) findViewById(R.id.help_web_progress);
        webViewClient = new HelpWebViewActivity$2(this);
        webView.setWebViewClient(webViewClient);
        HelpWebChromeClient chromeClient = new HelpWebChromeClient();
        chromeClient.activity = this;
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        loadGuide();
    }

    /**
     * 内部类(webChromeClient)
     * 页面进度控制
     */
    public static final class HelpWebChromeClient extends WebChromeClient {
        /**
         * The no-argument constructor does not set this, so it stays null until something assigns
         * it.
         */
        HelpWebViewActivity activity;

        static {
            // Runs once when this class is first initialized, before any of its methods can be
            // called.
            fixHelper.fixfunc(new int[]{19504, 19505});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public HelpWebChromeClient() {
        }

        /**
         * progress runs from 0 to 100 and is reported repeatedly while a page loads.
         */
        /** The bar follows the load and leaves when it is done. */
        @Override
        public final void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            ProgressBar bar = access$3200(activity);
            if (progress >= 100) {
                bar.setVisibility(View.GONE);
            } else {
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(progress);
            }
        }
    }
}
