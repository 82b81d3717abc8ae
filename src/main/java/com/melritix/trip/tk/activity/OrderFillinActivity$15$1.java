/*
 * Dialog button that pays the unpaid order instead of making a new one: it calls hideChooseDialog
 * and opens the payment page with the order id and the page's present departure and arrival
 * cities.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class OrderFillinActivity$15$1 extends OnClickRecordListener {
    OrderFillinActivity$15 handler;

    static {
        fixHelper.fixfunc(new int[]{20014, 20015});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$15$1(OrderFillinActivity$15 handler, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.handler = handler;
    }

    @Override
    public final void click(View view) {
        // pay the unpaid order
        OrderFillinActivity activity = handler.activity;
        activity.hideChooseDialog();
        Intent intent = new Intent(activity, OrderPayActivity.class);
        // The order id is read from the existing-order answer the request helper holds at the
        // moment of the tap, not from the id the page stored in onExistOrder.
        intent.putExtra("orderid", OrderFillinActivity.access$7700(activity).getExistOrderStatusBean().getDetail().getOrderId());
        intent.putExtra("startcity", OrderFillinActivity.access$6700(activity));
        intent.putExtra("endcity", OrderFillinActivity.access$7000(activity));
        activity.startActivity(intent);
    }
}
