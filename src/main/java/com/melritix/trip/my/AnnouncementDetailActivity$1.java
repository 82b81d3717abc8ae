package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener for the detail activity. ownUniqueId and viewFrom go unchanged to
 * OnClickRecordListener before the activity reference is stored.
 */
final class AnnouncementDetailActivity$1 extends OnClickRecordListener {
    AnnouncementDetailActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{19142, 19143});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementDetailActivity$1(AnnouncementDetailActivity activity, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.val$activity = activity;
    }

    /** The title bar's back: the page's previous page, else the screen closes. */
    @Override
    public final void click(View view) {
        WebView webView = AnnouncementDetailActivity.access$3000(val$activity);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            val$activity.finish();
        }
    }
}
