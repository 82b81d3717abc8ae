/*
 * Second button of the cancel-order dialog. It only closes the dialog and leaves the order, the
 * releasing flag and the screen untouched.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$8$2 extends OnClickRecordListener {
    ChartOrderDetailActivity$8 parent;

    static {
        fixHelper.fixfunc(new int[]{14221, 14222});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$8$2(ChartOrderDetailActivity$8 parent, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.parent = parent;
    }

    /** Keep the order. */
    @Override
    public final void click(View view) {
        // Nothing is sent, so the order keeps its unpaid state and the countdown keeps running.
        parent.activity.dismissChooseDialog();
    }
}
