/*
 * Button handler for the dialog that showTimeoutDialog opens when the pay time runs out. It closes
 * the dialog and reloads the order so the screen shows the state the server now reports.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$5 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19691, 19692});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$5(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** The pay time is over: the order is read again. */
    @Override
    public final void click(View view) {
        activity.dismissChooseDialog();
        // The reload goes through the refreshing guard, so if a load is already running only the
        // dismissal takes effect.
        ChartOrderDetailActivity.callUpdateLoading(activity, Boolean.TRUE);
    }
}
