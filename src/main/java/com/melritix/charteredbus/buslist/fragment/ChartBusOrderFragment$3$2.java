package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartBusOrderFragment$3$2 extends OnClickRecordListener {
    ChartBusOrderFragment$3 callback;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Two ids are registered, matching the constructor and click.
        fixHelper.fixfunc(new int[]{22608, 22609});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The provider and text go unchanged to OnClickRecordListener.
     */
    ChartBusOrderFragment$3$2(ChartBusOrderFragment$3 callback, UniqueIdProvider provider, String text) {
        super(provider, text);
        this.callback = callback;
    }

    @Override
    public final void click(View view) {
        // 刷新列表
        callback.fragment.getTTSActivity().dismissChooseDialog();
        callback.fragment.reloadOrders();
    }
}
