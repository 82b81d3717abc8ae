/*
 * Handles a tap on the help guide's title-bar back button. When the guide's WebView has an earlier
 * page it goes back one page; otherwise the activity finishes. HelpWebViewActivity.onCreate builds
 * it, passing the activity as both owner and id provider.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HelpWebViewActivity$1 extends OnClickRecordListener {
    HelpWebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14879, 14880});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HelpWebViewActivity$1(HelpWebViewActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.activity = activity;
    }

    /** The title bar's back: the guide's previous page, else the screen closes. */
    @Override
    public final void click(View view) {
        // The WebView is fetched at tap time, not at construction, because onCreate creates this
        // listener before it assigns webView.
        WebView webView = HelpWebViewActivity.access$3000(activity);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
