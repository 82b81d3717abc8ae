/*
 * Click listener of the row for no coupon. It calls hideChooseDialog and gives the page the same
 * result a chosen coupon gives, request 51 with result 45, but with an empty intent.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class OrderFillinActivity$14 extends OnClickRecordListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21729, 21730});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$14(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // no coupon for this order
        activity.hideChooseDialog();
        // The empty intent has no "data", so onActivityResult passes null to onCouponChosen, which
        // drops the chosen coupon and asks again whether one can be used.
        activity.onActivityResult(51, 45, new Intent());
    }
}
