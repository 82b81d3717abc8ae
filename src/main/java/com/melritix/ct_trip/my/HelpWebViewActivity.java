/*
 * Shows a help page in a WebView with a thin horizontal progress bar drawn over it, and lets the
 * back key step back through page history before closing the screen. onCreate calls initViews,
 * which sets up the title bar, configures the WebView, attaches the progress bar as a child view
 * and loads the guide URL from Constant. ProgressWebChromeClient updates that same bar as loading
 * advances. onKeyDown checks the WebView history to choose between going back and finishing.
 */
package com.melritix.ct_trip.my;

import android.graphics.drawable.Drawable;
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

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

public class HelpWebViewActivity extends TTSActivity {
	WebView webView;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_web_view);
		initViews();
	}

	/**
	 * 初始化页面。
	 */
	final void initViews() {
		// 初始化标题栏
		setTitleBarText("购票流程");
		initTitleBarBackBtn(new BackClickListener(this));
		webView = (WebView) findViewById(R.id.webView1);
		// 进度条
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// AbsoluteLayout params place the bar at x 0, y 0 inside the WebView, as wide as its
		// parent and 10 pixels high, so it runs along the top edge of the page.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.FILL_PARENT, 10, 0, 0));
		Drawable drawable = context.getResources().getDrawable(R.drawable.custom_web_progress_style);
		progressBar.setProgressDrawable(drawable);
		webView.setWebViewClient(webViewClient);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// For API levels 11 through 16 the JavaScript interface named searchBoxJavaBridge_ is
		// removed, after JavaScript has been turned on.
		if (Build.VERSION.SDK_INT > 10 && Build.VERSION.SDK_INT < 17) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		// Because the bar is a child of the WebView, it overlays the page content and takes no
		// room in the activity layout.
		webView.addView(progressBar);
		webView.setWebChromeClient(new ProgressWebChromeClient());
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setDomStorageEnabled(true);

		webView.loadUrl(Constant.TTS_NEW_GUIDE);
	}

	public final class ProgressWebChromeClient extends WebChromeClient {
		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden, and any lower value shows it again, so a later page load
			// brings the bar back from GONE.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	/**
	 * This field initializer runs when the activity is constructed, before onCreate, so the client
	 * already exists when initViews installs it.
	 */
	private WebViewClient webViewClient = new HelpWebViewClient(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with history goes back one page and consumes the key. Back with no history finishes
		// and returns false. Every other key returns false without being handled here.
		if (!webView.canGoBack() || keyCode != KeyEvent.KEYCODE_BACK) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
			}
			return false;
		}
		webView.goBack();
		return true;
	}
}
