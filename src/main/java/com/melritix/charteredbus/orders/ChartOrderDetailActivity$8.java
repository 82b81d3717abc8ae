/*
 * Handler for the cancel button that applyOrderStatus gives unpaid orders (switch case 1). Instead
 * of cancelling at once, it opens a two-button confirmation dialog. Its handlers,
 * ChartOrderDetailActivity$8$1 and $8$2, either send the cancel request or just close the dialog.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$8 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19543, 19544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$8(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** 取消订单: asked first. */
    @Override
    public final void click(View view) {
        // Both dialog handlers keep a reference to this listener and reach the activity through
        // its activity field.
        activity.showChooseDoubleDialog(2, "\u786e\u5b9a\u8981\u53d6\u6d88\u8be5\u8ba2\u5355\u5417\uff1f",
                "\u786e\u5b9a\u53d6\u6d88", new ChartOrderDetailActivity$8$1(this, activity, "DIALOG"),
                "\u518d\u60f3\u60f3", new ChartOrderDetailActivity$8$2(this, activity, "DIALOG"), true);
    }
}
