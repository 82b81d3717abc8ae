/*
 * A WebView that draws its own horizontal loading bar at the top of the visible area. The
 * constructor adds a 10 px ProgressBar as a child and installs ProgressChromeClient, which shows,
 * updates and hides the bar as pages load. onScrollChanged moves the bar to the scroll offset so
 * it stays pinned while the page scrolls. Any JavaScript confirm() opens LoginActivity instead of
 * showing a dialog.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.hybird.R;

public class ProgressWebView extends WebView {
	private ProgressBar progressBar;
	/**
	 * Kept for the inner chrome client, which starts activities from it.
	 */
	private Context context;

	public final class ProgressChromeClient extends WebChromeClient {

		@Override
		public final void onReceivedTitle(WebView view, String title) {
		}

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden; any lower value makes it visible again, so a new page load
			// restores it.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE)
					progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public final boolean onJsConfirm(WebView view, String url,
				String message, JsResult result) {
			// The context must be a TTSActivity or the cast throws; the login screen is started
			// with request code 103.
			Intent intent = new Intent(context, LoginActivity.class);
			((TTSActivity) context).startActivityForResult(intent, 103);
			// Cancelling reports the confirm as declined to the page, and returning true
			// suppresses WebView's own dialog.
			result.cancel();
			return true;
		}
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		// Absolute coordinates at 0,0 let onScrollChanged reposition the bar by changing x and y.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT, 10, 0, 0));
		Drawable drawable = context.getResources().getDrawable(
				R.drawable.custom_web_progress_style);
		progressBar.setProgressDrawable(drawable);
		addView(progressBar);

		setWebChromeClient(new ProgressChromeClient());
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar
				.getLayoutParams();
		lp.x = x;
		lp.y = y;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(x, y, oldx, oldy);
	}
}
