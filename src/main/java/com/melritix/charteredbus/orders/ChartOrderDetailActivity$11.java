/*
 * Back-button handler that onCreate installs through initTitleBarBackBtn; a click closes the
 * detail screen.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$11 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11171, 11172});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$11(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** Back. */
    @Override
    public final void click(View view) {
        // finish() ends the activity, and onDestroy then cancels any pay countdown still running,
        // so no tick or timeout dialog follows.
        activity.finish();
    }
}
