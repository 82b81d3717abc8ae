/*
 * Click handler for the buy button shown when there are no orders. It returns to HomeActivity and
 * passes extras asking it to go home and open page 1.
 */
package com.melritix.trip.orders.fragment.order;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

public final class OrderFragment$2 extends OnClickRecordListener {
    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14519, 14520});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    OrderFragment fragment;

    public OrderFragment$2(OrderFragment fragment, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.fragment = fragment;
    }

    // 暂无订单：去汽车票首页购票
    @Override
    public final void click (View view) {
        Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP removes the activities above an existing HomeActivity
        // and hands it this intent, instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("want_go_home", true);
        intent.putExtra("want_go_home_page", 1);
        fragment.startActivity(intent);
    }
}
