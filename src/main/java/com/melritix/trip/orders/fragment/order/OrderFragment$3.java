/*
 * Click handler for the reload button in the empty view. It resets the fragment to page 1 and asks
 * it to load the orders again.
 */
package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

public final class OrderFragment$3 extends OnClickRecordListener {
    // 重新加载
    @Override
    public final void click (View view) {
        // Resetting page makes the callback replace the list rather than append to it. pullMode is
        // left unchanged, so the indicator closed on completion belongs to the last pull.
        fragment.page = 1;
        fragment.loadOrders();
    }
    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14589, 14590});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    OrderFragment fragment;

    public OrderFragment$3(OrderFragment fragment, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.fragment = fragment;
    }
}
