/*
 * Closes the contacts popup when its close text is clicked, through closePopup, which only
 * dismisses a popup that exists and is showing. onPassengers builds a new one for each popup, with
 * the activity as the id provider.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartBusFillingActivity$5
    extends OnClickRecordListener
{
    ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13827, 13828});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusFillingActivity$5(ChartBusFillingActivity activity, UniqueIdProvider provider, String s) {
        super(provider, s);
        this.activity = activity;
    }

    /** Closes the contacts popup. */
    @Override
    public final void click(View view) {
        ChartBusFillingActivity.closePopup(activity);
    }
}
