/*
 * Handles clicks on the order form's places, count buttons, contacts row and agreement text.
 * OnClickRecordListener gets the provider and source tag, and click passes every view to
 * ChartBusFillingActivity.onPageClick, which acts on the view's id.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartBusFillingActivity$2
        extends OnClickRecordListener
{
    ChartBusFillingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13649, 13650});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * In onCreate the activity is passed both as the owner and as the UniqueIdProvider.
     */
    ChartBusFillingActivity$2(ChartBusFillingActivity activity, UniqueIdProvider provider, String s) {
        super(provider, s);
        this.activity = activity;
    }

    /** The page's places, bus count, contacts and notice. */
    @Override
    public final void click(View view) {
        ChartBusFillingActivity.onPageClick(activity, view);
    }
}
