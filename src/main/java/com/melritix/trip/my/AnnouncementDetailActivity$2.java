/*
 * WebView client for AnnouncementDetailActivity. When a page starts, it resets and shows the
 * progress bar, which ProgressChromeClient then advances and hides at 100. When a load fails, it
 * shows the activity's error page with the error description. The error page gets two listeners: a
 * tap on the error display reloads through AnnouncementDetailActivity$2$1, and a tap on
 * error_text, where that view exists, closes the screen through AnnouncementDetailActivity$2$2.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

final class AnnouncementDetailActivity$2 extends NBSWebViewClient {
    AnnouncementDetailActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{19095, 19096, 19097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementDetailActivity$2(AnnouncementDetailActivity activity) {
        this.val$activity = activity;
    }

    /** A page starts: the bar shows from the start. */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        ProgressBar bar = AnnouncementDetailActivity.access$3200(val$activity);
        // Reset to 0 so a reload or a new page does not start from the last page's progress.
        bar.setProgress(0);
        bar.setVisibility(View.VISIBLE);
    }

    /** The page could not be had: the error page, whose picture loads it again and text closes. */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        val$activity.setErrorDisplay(View.VISIBLE);
        val$activity.setErrorDisplayText(description);
        val$activity.setErrorDisplayClickListener(new AnnouncementDetailActivity$2$1(this, val$activity, ViewEvent.FROM_ACTIVITY));
        View text = val$activity.findViewById(R.id.error_text);
        // findViewById returns null when the layout has no error_text view, and then only the
        // reload listener is set.
        if (text != null) {
            text.setOnClickListener(new AnnouncementDetailActivity$2$2(this, val$activity, ViewEvent.FROM_ACTIVITY));
        }
    }
}
