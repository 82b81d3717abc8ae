/*
 * A retry action that the list handler attaches to the error view after a network error. A click
 * hides the error view, shows the loading dialog and reloads the city's whole station list.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BusStationListActivity$1$1 extends OnClickRecordListener {

    BusStationListActivity$1 messageHandler;

    static {
        fixHelper.fixfunc(new int[]{13059, 13060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusStationListActivity$1$1(BusStationListActivity$1 messageHandler, UniqueIdProvider provider, String moduleName) {
        super(provider, moduleName);
        this.messageHandler = messageHandler;
    }
    
    /**
     * Retry after a failed request.
     */
    @Override
    public final void click(View v) {
        BusStationListActivity activity = messageHandler.activity;
        activity.setErrorDisplay(View.GONE);
        // The handler cancels this dialog for whichever message the reload ends with.
        activity.showLoadingDialog();
        BusStationListActivity.access$3300(activity);
    }
}
