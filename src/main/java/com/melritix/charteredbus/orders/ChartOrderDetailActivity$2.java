/*
 * Handler shared by the buy-again and book-anew buttons, which are cases 2 and 3 of the switch in
 * applyOrderStatus. A click builds an intent for BusHomeActivity and hands it to the base
 * activity's gobackWithData.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.activity.BusHomeActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderDetailActivity$2 extends OnClickRecordListener {
    ChartOrderDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19926, 19927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartOrderDetailActivity$2(ChartOrderDetailActivity activity, UniqueIdProvider idProvider, String refName) {
        super(idProvider, refName);
        this.activity = activity;
    }

    /** 再次购买 / 重新购买: the charter home. */
    @Override
    public final void click(View view) {
        // Both operations share this handler, so they differ only in the label and colours that
        // OrderButtonOperation gives the button.
        activity.gobackWithData(new Intent(activity, BusHomeActivity.class));
    }
}
