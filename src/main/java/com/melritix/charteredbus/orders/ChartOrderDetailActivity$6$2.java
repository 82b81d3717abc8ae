/*
 * Leave button of the load-failure dialog: it closes the dialog and then the whole detail screen.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$6$2 extends OnClickRecordListener {
    ChartOrderDetailActivity$6 listener;

    static {
        fixHelper.fixfunc(new int[]{11089, 11090});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$6$2(ChartOrderDetailActivity$6 listener, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.listener = listener;
    }

    /** Leave the screen. */
    @Override
    public final void click(View view) {
        listener.activity.dismissChooseDialog();
        // The dialog is dismissed first; finish() then ends the screen, and onDestroy cancels any
        // countdown.
        listener.activity.finish();
    }
}
