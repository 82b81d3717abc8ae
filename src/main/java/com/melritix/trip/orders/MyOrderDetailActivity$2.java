/*
 * Click handler that updateOrderStatus binds to a REFUND_INQUIRY button; it opens
 * RefundDetailActivity with the loaded order's id under the "orderId" extra. updateOrderStatus
 * makes this button invisible when refundDetailNum is numeric and zero or less. A click therefore
 * comes either from an order with a positive refund count or from one whose count is not numeric.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.orders.activity.RefundDetailActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$2 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     Intent intent = new Intent(activity, RefundDetailActivity.class);
     intent.putExtra("orderId", activity.getOrderDetail().getOrderVoMap().getOrderId());
     activity.startActivity(intent);
 }
MyOrderDetailActivity$2(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{20624, 20625});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
