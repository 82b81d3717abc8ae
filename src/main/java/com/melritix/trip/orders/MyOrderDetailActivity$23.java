/*
 * Click handler that updateOrderStatus binds to an APPLY_FOR_REFUND button. It opens
 * RefundApplyActivity with the whole loaded detail under "detail" and that detail's order id under
 * "orderId".
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.orders.activity.RefundApplyActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$23 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     Intent intent = new Intent(activity, RefundApplyActivity.class);
     // This putExtra overload compiles only while OrderDetailBean.Detail stays Serializable or
     // Parcelable; changing that breaks this line.
     intent.putExtra("detail", activity.getOrderDetail());
     intent.putExtra("orderId", activity.getOrderDetail().getOrderVoMap().getOrderId());
     activity.startActivity(intent);
 }
MyOrderDetailActivity$23(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{16012, 16013});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
