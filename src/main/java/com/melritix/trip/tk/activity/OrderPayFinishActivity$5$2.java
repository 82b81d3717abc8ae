/*
 * Button listener for the network-error dialog built by OrderPayFinishActivity$5. It leaves the
 * pay-finish screen for MyOrderDetailActivity and passes the activity's mOrderId as the "orderId"
 * extra.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.utils.Constant;

final class OrderPayFinishActivity$5$2 extends OnClickRecordListener {
   OrderPayFinishActivity$5 parent;

   static {
      fixHelper.fixfunc(new int[]{18347, 18348});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$5$2(OrderPayFinishActivity$5 handler, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.parent = handler;
   }

   /**
    * "View the order".
    */
   @Override
   public final void click(View view) {
      parent.this$0.hideChooseDialog();
      // The shared Constant.ORDERREFRESH flag is set before leaving; the $5 handler sets the same
      // flag after a result is shown.
      Constant.ORDERREFRESH = true;
      Intent intent = new Intent(parent.this$0, MyOrderDetailActivity.class);
      intent.putExtra("orderId", parent.this$0.mOrderId);
      parent.this$0.startActivity(intent);
      // finish() takes this screen off the back stack, so Back from the order detail does not
      // return here.
      parent.this$0.finish();
   }
}
