/*
 * Click handler for the pay button of an unpaid order. A click opens ChartOrderPayActivity for the
 * same order, passing along the order id that the detail screen read from its own launch intent.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$1 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19974, 19975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$1(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** 去支付: the order's pay screen. */
    @Override
    public final void click(View view) {
        Intent intent = new Intent(activity, ChartOrderPayActivity.class);
        // The "orderId" key is the same one ChartOrderDetailActivity.onCreate reads from its own
        // intent.
        intent.putExtra("orderId", ChartOrderDetailActivity.getOrderId(activity));
        activity.startActivity(intent);
    }
}
