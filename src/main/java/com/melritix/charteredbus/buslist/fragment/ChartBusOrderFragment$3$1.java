package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.ChartOrderDetailActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartBusOrderFragment$3$1 extends OnClickRecordListener {
    ChartBusOrderFragment$3 callback;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Two ids are registered, matching the constructor and click.
        fixHelper.fixfunc(new int[]{22582, 22583});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The provider and text go unchanged to OnClickRecordListener.
     */
    ChartBusOrderFragment$3$1(ChartBusOrderFragment$3 callback, UniqueIdProvider provider, String text) {
        super(provider, text);
        this.callback = callback;
    }

    @Override
    public final void click(View view) {
        // 去支付：订单详情页付款
        callback.fragment.getTTSActivity().dismissChooseDialog();
        Intent intent = new Intent(callback.fragment.getActivity(), ChartOrderDetailActivity.class);
        intent.putExtra("orderId", callback.orderNo);
        callback.fragment.startActivity(intent);
    }
}
