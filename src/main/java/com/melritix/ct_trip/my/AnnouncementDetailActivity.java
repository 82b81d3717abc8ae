/*
 * Shows one announcement. The screen title, heading, time and a URL are read from intent extras,
 * and the URL is loaded into a WebView with JavaScript and DOM storage enabled. A horizontal
 * progress bar placed inside the WebView is driven by ProgressWebChromeClient. That client hides
 * the bar and reveals the heading and time once loading reaches 100. The back key walks back
 * through WebView history before it closes the screen.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

@SuppressLint("SetJavaScriptEnabled")
/**
 * 公告详情
 */
public class AnnouncementDetailActivity extends TTSActivity {
    WebView webView;

    private TextView titleView;
    private TextView timeView;
    private String title;
    private String detailTitle;
    private String detailTime;
    private String detailData;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        initViews();
    }

    /**
     * 初始化UI
     */
    final void initViews() {
        // The title-bar back button finishes at once, unlike the hardware back key in onKeyDown,
        // which first steps back through page history.
        initTitleBarBackBtn(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webView1);
        titleView = (TextView) findViewById(R.id.detail_title);
        timeView = (TextView) findViewById(R.id.detail_time);
        // Any extra may be absent; null values leave the matching view with its layout text.
        title = getIntent().getStringExtra("title");
        detailTitle = getIntent().getStringExtra("detail_title");
        detailTime = getIntent().getStringExtra("detail_time");
        detailData = getIntent().getStringExtra("detail_data");

        titleView.getPaint().setFakeBoldText(true);
        if (title != null)
            setTitleBarText(title);
        if (detailTitle != null)
            titleView.setText(detailTitle);
        if (detailTime != null)
            timeView.setText(detailTime);
        // Heading and time stay hidden until the page reports 100% progress; with no detail_data
        // no chrome client is set, so they stay hidden.
        titleView.setVisibility(View.GONE);
        timeView.setVisibility(View.GONE);

        // A 10-pixel-high, full-width bar positioned at 0,0 with AbsoluteLayout params, since
        // WebView lays out its children as an AbsoluteLayout.
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar
                .setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                        10, 0, 0));
        progressBar.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.custom_web_progress_style));

        webView.setWebViewClient(webViewClient);

        // Without a URL extra, no settings change, no progress bar is added and nothing is loaded.
        if (detailData != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            // 移除系统默认注入的 searchBoxJavaBridge_ 接口
            if (Build.VERSION.SDK_INT > 10 && Build.VERSION.SDK_INT < 17) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            }
            webView.setHorizontalScrollBarEnabled(false);// 水平不显示
            webView.setVerticalScrollBarEnabled(false); // 垂直不显示

            webView.addView(progressBar);
            webView.setWebChromeClient(new ProgressWebChromeClient());

            webView.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(detailData);
        }
    }

    // HTML WebViewClient
    private WebViewClient webViewClient = new AnnouncementWebViewClient(this);

    /**
     * 更新加载进度条
     */
    public final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int progress) {
            {
                // At 100 the bar is hidden and the header shown; any lower value re-shows a hidden
                // bar, for example when a link starts a new load, and sets it, so 40 draws the bar
                // at 40%.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    titleView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // A back press with history calls goBack and returns true; a back press without history
        // finishes but returns false; every other key returns false.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键退回
            webView.goBack();
            flag = true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }

        }
        return flag;
    }

}
