/*
 * A retry action that the list handler attaches to the error view after a failed reply (MSG_FAIL).
 * It behaves like the network-error retry: it hides the error view, shows the loading dialog and
 * reloads the whole list.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BusStationListActivity$1$2 extends OnClickRecordListener {

    BusStationListActivity$1 messageHandler;

    static {
        fixHelper.fixfunc(new int[]{13124, 13125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusStationListActivity$1$2(BusStationListActivity$1 messageHandler, UniqueIdProvider provider, String moduleName) {
        super(provider, moduleName);
        this.messageHandler = messageHandler;
    }

    /**
     * Retry after a refused request.
     */
    @Override
    public final void click(View v) {
        BusStationListActivity activity = messageHandler.activity;
        activity.setErrorDisplay(View.GONE);
        activity.showLoadingDialog();
        // This asks for the full list again, so a successful reload resets the page count to one.
        BusStationListActivity.access$3300(activity);
    }
}
