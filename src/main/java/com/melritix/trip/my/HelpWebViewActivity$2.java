/*
 * WebViewClient of the help guide that drives the progress bar and the error page. onPageStarted
 * resets the bar to zero and shows it at the start of each load; HelpWebChromeClient then moves it
 * and hides it at 100. onReceivedError shows the activity's error display with the failure
 * description and wires its retry and close taps to HelpWebViewActivity$2$1 and
 * HelpWebViewActivity$2$2.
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

final class HelpWebViewActivity$2 extends NBSWebViewClient {
    HelpWebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14823, 14824, 14825});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HelpWebViewActivity$2(HelpWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String address, Bitmap bitmap) {
        super.onPageStarted(view, address, bitmap);
        ProgressBar bar = HelpWebViewActivity.access$3200(activity);
        // The bar is reset before it is shown, so a new load never starts from the previous load's
        // value.
        bar.setProgress(0);
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // the error page: its picture loads the guide again, its text closes
        activity.setErrorDisplay(View.VISIBLE);
        activity.setErrorDisplayText(description);
        activity.setErrorDisplayClickListener(new HelpWebViewActivity$2$1(this, activity, ViewEvent.FROM_ACTIVITY));
        // findViewById returns null when the layout has no error_text view, and then only the
        // retry tap is wired.
        View text = activity.findViewById(R.id.error_text);
        if (text != null) {
            text.setOnClickListener(new HelpWebViewActivity$2$2(this, activity, ViewEvent.FROM_ACTIVITY));
        }
    }
}
