/*
 * Click listener for the error page that the web client shows from onReceivedError. It is built
 * with a UniqueIdProvider and event id for OnClickRecordListener. Its click reloads through
 * access$3500, which hides the error view and loads url again.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class EventWebviewActivity$1$2 extends OnClickRecordListener {
    /**
     * The web client that made this listener; its activity field leads back to the screen.
     */
    EventWebviewActivity$1 activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{23678, 23679});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$1$2(EventWebviewActivity$1 webViewClient, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = webViewClient;
    }

    /** The error page touched: the page again. */
    @Override
    public final void click(View view) {
        EventWebviewActivity.access$3500(activity.activity);
    }
}
