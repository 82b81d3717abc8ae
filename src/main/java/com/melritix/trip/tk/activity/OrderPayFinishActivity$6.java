/*
 * Thread whose run() only posts an empty MSG_ORDER_INFO message to the activity's messageHandler.
 * The order-state request itself therefore starts on the handler's thread, not on this one.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.HandlerCASE;

final class OrderPayFinishActivity$6 extends Thread {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11608, 11609});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$6(OrderPayFinishActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Hands the request for the orders' state to the main thread (MSG_ORDER_INFO).
    */
   @Override
   public final void run() {
      // sendEmptyMessage may be called from any thread; the message is handled on the Looper the
      // handler belongs to.
      this$0.messageHandler.sendEmptyMessage(HandlerCASE.MSG_ORDER_INFO);
   }
}
