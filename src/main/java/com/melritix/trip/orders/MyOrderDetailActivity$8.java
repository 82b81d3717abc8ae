package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.comment.OrderCommentActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener that keeps the activity. super receives the provider and tag before the activity
 * field is set.
 */
final class MyOrderDetailActivity$8 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view1) {
     Intent intent = new Intent(activity, OrderCommentActivity.class);
     intent.putExtra("orderId", activity.getOrderDetail().getOrderVoMap().getOrderId());
     activity.startActivity(intent);
 }
MyOrderDetailActivity$8(MyOrderDetailActivity activity1, UniqueIdProvider uniqueidprovider, String s)
    {
        super(uniqueidprovider, s);
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{20987, 20988});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
