/*
 * Checks an order's status just before payment. The pay button (MyOrderDetailActivity$22) shows
 * the loading dialog and calls checkOrderStatus, which sends this listener. A result other than
 * "0" opens a one-button dialog with the server note, and its button reloads the page. Result "0"
 * opens OrderPayActivity for the loaded order id.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderCheckBean;
import com.melritix.trip.tk.activity.OrderPayActivity;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyOrderDetailActivity$13 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     // Runs before any branch, so every outcome, failure included, closes the spinner that the pay
     // click started.
     activity.cancelLoadingDialog();
     if (status != NetUtils.NetRequestStatus.SUCCESS) {
         activity.tip(status.getNote());
         return;
     }
     OrderCheckBean check = (OrderCheckBean) result;
     if (!"0".equals(check.getResult())) {
         // Only the first button gets a label and a listener; the second label is empty and its
         // listener is null.
         activity.showChooseDoubleDialog(1, check.getResultNote(), activity.getString(R.string.i_know),
                 new MyOrderDetailActivity$13$1(this, activity, "DIALOG"), "", null, false);
         return;
     }
     Intent intent = new Intent(activity, OrderPayActivity.class);
     // The extra key here is the lowercase "orderid", unlike the "orderId" key used for the other
     // screens, and OrderPayActivity must read this same key.
     intent.putExtra("orderid", activity.getOrderDetail().getOrderVoMap().getOrderId());
     activity.startActivity(intent);
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     params.setOrderId(activity.getOrderDetail().getOrderVoMap().getOrderId());
     return params;
 }
MyOrderDetailActivity$13(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{14342, 14343, 14344});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }

    @Override
    public final Type getType() {
        return OrderCheckBean.class;
    }
}
