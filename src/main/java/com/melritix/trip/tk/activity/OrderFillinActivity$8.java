/*
 * Listener of a usable coupon row in the coupon dialog: it calls hideChooseDialog and hands the
 * coupon to the page as request 51 with result 45, the same way the no-coupon row does.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

final class OrderFillinActivity$8 extends OnClickRecordListener {
    OrderFillinActivity activity;
    int index;
    String text;

    static {
        fixHelper.fixfunc(new int[]{14627, 14628});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$8(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName, int index, String text) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
        this.index = index;
        this.text = text;
    }

    @Override
    public final void click(View view) {
        // a coupon of the list: it comes back as the coupon list's result (51, 45, "data")
        activity.hideChooseDialog();
        CouponListBean coupons = OrderFillinActivity.access$7700(activity).getCouponListBean();
        Intent data = new Intent();
        // The coupon is looked up by index in the list the request helper holds at the moment of
        // the tap.
        data.putExtra("data", coupons.getDetail().getData().get(index));
        // onActivityResult reads the coupon back from "data" and passes it to onCouponChosen.
        activity.onActivityResult(51, 45, data);
    }
}
