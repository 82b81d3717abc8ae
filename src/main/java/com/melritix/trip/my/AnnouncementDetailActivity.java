/*
 * Shows one announcement. onCreate reads the title, time and address from the intent extras and
 * sets up a WebView with AnnouncementDetailActivity$2 as its client and ProgressChromeClient for
 * progress. It then calls loadAnnouncement, which appends the user id and device id to the
 * address. Back, from the title bar (AnnouncementDetailActivity$1) or backPress, steps through the
 * WebView's history before leaving. A failed load shows an error page whose reload tap comes back
 * to loadAnnouncement through access$3500.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.info.UserInfoManger;

/**
 * 公告详细Activity
 */
@SuppressLint("SetJavaScriptEnabled")
public class AnnouncementDetailActivity extends TTSActivity {

    /**
     * All four come from intent extras and may be null; an empty announcementUrl makes
     * loadAnnouncement do nothing.
     */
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
     * access$3500 runs the private loadAnnouncement().
     */
    static WebView access$3000(AnnouncementDetailActivity activity) {
        return activity.webView;
    }

    static ProgressBar access$3200(AnnouncementDetailActivity activity) {
        return activity.progressBar;
    }

    /**
     * ProgressChromeClient makes the title and time views visible through these two accessors once
     * progress reaches 100.
     */
    static TextView access$3300(AnnouncementDetailActivity activity) {
        return activity.titleText;
    }

    static TextView access$3400(AnnouncementDetailActivity activity) {
        return activity.timeText;
    }

    static void access$3500(AnnouncementDetailActivity activity) {
        activity.loadAnnouncement();
    }

    public AnnouncementDetailActivity() {
    }

    /**
     * An announcement ("detail_id", "detail_title", "detail_time", "detail_data": its page); the
     * title and time show once the page is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        initTitleBarBackBtn(new AnnouncementDetailActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
        // A missing title extra falls back to the announcement_title string.
        String title = getIntent().getStringExtra("title");
        setTitleBarText(title == null ? getString(R.string.announcement_title) : title);
        announcementId = getIntent().getStringExtra("detail_id");
        announcementTitle = getIntent().getStringExtra("detail_title");
        announcementTime = getIntent().getStringExtra("detail_time");
        announcementUrl = getIntent().getStringExtra("detail_data");
        webView = (WebView) findViewById(R.id.announcement_web);
        titleText = (TextView) findViewById(R.id.announcement_detail_title);
        timeText = (TextView) findViewById(R.id.announcement_detail_time);
        progressBar = (ProgressBar) findViewById(R.id.announcement_progress);
        titleText.setText(announcementTitle);
        timeText.setText(announcementTime);
        // setFakeBoldText draws the title bold through the paint, without needing a bold font.
        titleText.getPaint().setFakeBoldText(true);
        webViewClient = new AnnouncementDetailActivity$2(this);
        webView.setWebViewClient(webViewClient);
        ProgressChromeClient chromeClient = new ProgressChromeClient();
        // The activity is set on the field right after construction and before setWebChromeClient,
        // so every progress callback finds it.
        chromeClient.activity = this;
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for the announcement page, and overview mode zooms the
        // page out to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        // Called last, once both clients are attached, so the first page's start, progress and
        // errors all reach them.
        loadAnnouncement();
    }

    /** Loads the announcement's page (the user and device go with it, so it counts as read). */
    private void loadAnnouncement() {
        if (TextUtils.isEmpty(announcementUrl)) {
            return;
        }
        // Hides an error page left by a failed earlier load; the reload from
        // AnnouncementDetailActivity$2$1 relies on this.
        setErrorDisplay(View.GONE);
        // Picks the joiner for the extra parameters. An address that already has a query string,
        // such as one built by AnnouncementListActivity with "?newsId=", gets "&userId=..."; one
        // without gets "?userId=...".
        String separator = announcementUrl.contains("?") ? "&" : "?";
        webView.loadUrl(announcementUrl + separator + "userId=" + UserInfoManger.getUserId() + "&uniqueId="
                + PhoneInfoManager.getCreatedPhoneUniqueId());
    }

    /** Back steps through the page's history first. */
    @Override
    public boolean backPress() {
        // Returns true to mark the press as handled when the WebView went back; otherwise the
        // parent's backPress decides.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.backPress();
    }

    // 为了进展条使用的WebChromeClient
    public static final class ProgressChromeClient extends WebChromeClient {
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

        /** The bar follows the load; done, it leaves and the title and time show. */
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            ProgressBar bar = access$3200(activity);
            // At 100 or more the load counts as done: the bar hides and the title and time views
            // are shown. Below that, the bar is shown and set to the given value, so 40 sets it to
            // 40.
            if (newProgress >= 100) {
                bar.setVisibility(View.GONE);
                access$3300(activity).setVisibility(View.VISIBLE);
                access$3400(activity).setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }

    }
}
