/*
 * A retry action for the station detail page's error view. A click hides the error view and asks
 * the activity to load the same station again, using the request listener that failed.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BusStationDetailActivity$1$1 extends OnClickRecordListener {

    BusStationDetailActivity$1 requestListener;

    static {
        fixHelper.fixfunc(new int[]{10180, 10181});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusStationDetailActivity$1$1(BusStationDetailActivity$1 requestListener, UniqueIdProvider provider, String moduleName) {
        super(provider, moduleName);
        this.requestListener = requestListener;
    }
    
    /**
     * Retry.
     */
    @Override
    public final void click(View v) {
        requestListener.activity.setErrorDisplay(View.GONE);
        // loadStation sends only while no detail request is in flight. The failed request already
        // cleared that flag, so this click starts a new load.
        BusStationDetailActivity.access$3200(requestListener.activity, requestListener.stationId);
    }
}
