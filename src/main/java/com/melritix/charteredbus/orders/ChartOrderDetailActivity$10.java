/*
 * Handler for the title bar's right-hand text, which onCreate sets. A click reloads the order
 * detail with the wait layout shown.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$10 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11190, 11191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$10(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** 刷新: the order is read again. */
    @Override
    public final void click(View view) {
        // Passing TRUE makes updateLoading show the wait layout. If a detail request is still in
        // flight, the refreshing flag makes this click do nothing.
        ChartOrderDetailActivity.callUpdateLoading(activity, Boolean.TRUE);
    }
}
