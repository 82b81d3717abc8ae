/*
 * Click listener for the title bar's right-hand share button, set in onCreate. Extending
 * OnClickRecordListener, it takes a UniqueIdProvider and event id. Its click calls
 * showShare(true), which sends a user who isn't logged in to the login screen instead of sharing.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class EventWebviewActivity$3 extends OnClickRecordListener {
    EventWebviewActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{19712, 19713});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EventWebviewActivity$3(EventWebviewActivity eventWebviewActivity, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = eventWebviewActivity;
    }

    /** The title bar's share. */
    @Override
    public final void click(View view) {
        activity.showShare(true);
    }
}
