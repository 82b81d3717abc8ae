/*
 * Receives the results that OrderFillinUtil posts for a PriceFragment. When the coupon can-use
 * message arrives and the fragment's coupon row exists, the row is made visible. Other messages
 * are ignored.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.trip.tk.utils.OrderFillinUtil;

final class PriceFragmentHandler extends Handler {
    PriceFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{10538, 10539});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PriceFragmentHandler(PriceFragment fragment) {
        // The handler keeps a direct reference to the fragment whose coupon row it shows.
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // a coupon may be used on the order: its row is shown
        if (msg.what == OrderFillinUtil.MSG_CAN_USE_FLAG && fragment.couponContainer != null) {
            // couponContainer is set in onCreateView, so a message arriving before the view exists
            // is dropped.
            fragment.couponContainer.setVisibility(View.VISIBLE);
        }
    }



}
