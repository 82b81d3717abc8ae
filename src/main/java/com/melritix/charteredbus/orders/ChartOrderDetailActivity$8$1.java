/*
 * Confirm button of the cancel-order dialog. It closes the dialog, claims the releasing flag,
 * shows the loading dialog and sends the cancel request through releaseOrder.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$8$1 extends OnClickRecordListener {
    ChartOrderDetailActivity$8 parent;

    static {
        fixHelper.fixfunc(new int[]{14253, 14254});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$8$1(ChartOrderDetailActivity$8 parent, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.parent = parent;
    }

    /** The order is cancelled (releaseOrder), once at a time. */
    @Override
    public final void click(View view) {
        parent.activity.dismissChooseDialog();
        // getAndSet returns the old value, so a click while the flag is already set returns
        // without a second request. releaseOrder clears the flag right after handing the request
        // to the executor.
        if (ChartOrderDetailActivity.getReleasing(parent.activity).getAndSet(true)) {
            return;
        }
        parent.activity.showLoadingDialog();
        ChartOrderDetailActivity.releaseOrder(parent.activity);
    }
}
