/*
 * Click listener for the title bar's back button, set in onCreate. It gets the web view through
 * access$3800 and steps back through the page's own history before closing, just as onKeyDown does
 * for the hardware back key.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.widget.ProgressWebView;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class EventWebviewActivity$4 extends OnClickRecordListener {
    EventWebviewActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{19683, 19684});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$4(EventWebviewActivity eventWebviewActivity, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = eventWebviewActivity;
    }

    /** The title bar's back: the page's history first. */
    @Override
    public final void click(View view) {
        ProgressWebView web = EventWebviewActivity.access$3800(activity);
        if (web.canGoBack()) {
            web.goBack();
        } else {
            // With no earlier page left, finishing returns to the screen that opened this one.
            activity.finish();
        }
    }
}
