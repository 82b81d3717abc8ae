package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * 公告详细Activity
 */
@SuppressLint("SetJavaScriptEnabled")
public class AnnouncementDetailActivity extends TTSActivity {

    private String announcementId, announcementTitle, announcementTime, announcementUrl;

    private WebView webView;

    private TextView titleText, timeText;

    private ProgressBar progressBar;

    private WebViewClient webViewClient;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{17275, 17276, 17277, 17278});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the WebView client and listener classes reach the private views.
     * access$3500 runs the private a().
     */
    static WebView access$3000(AnnouncementDetailActivity activity) {
        return activity.webView;
    }

    static ProgressBar access$3200(AnnouncementDetailActivity activity) {
        return activity.progressBar;
    }

    static TextView access$3300(AnnouncementDetailActivity activity) {
        return activity.titleText;
    }

    static TextView access$3400(AnnouncementDetailActivity activity) {
        return activity.timeText;
    }

    static void access$3500(AnnouncementDetailActivity activity) {
        activity.a();
    }

    public AnnouncementDetailActivity() {
    }

    /**
     * These are native bodies. Their signatures must keep matching the implementations bound in
     * the static block.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void a();

    @Override
    public native boolean backPress();

    // 为了进展条使用的WebChromeClient
    public static final class ProgressChromeClient extends WebChromeClient {
        /**
         * This field starts null because the no-arg constructor leaves it unset. As an inner
         * class, the enclosing activity is reachable separately.
         */
        AnnouncementDetailActivity activity;

        static {
            // 绑定本类 native 方法的实现
            fixHelper.fixfunc(new int[]{13386, 13387});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ProgressChromeClient() {
        }

        @Override
        public final native void onProgressChanged(WebView view, int newProgress);

    }
}
