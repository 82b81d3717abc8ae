/*
 * Runnable that keeps a reference to its OrderPayFinishActivity; run() only calls that activity's
 * loadOrderDetail(), so whoever runs it gets the order details requested again.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class OrderPayFinishActivity$1 implements Runnable {
   /**
    * The activity whose loadOrderDetail() run() calls; the constructor sets it once.
    */
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11221, 11222});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$1(OrderPayFinishActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Asks for the orders' state again.
    */
   @Override
   public final void run() {
      this$0.loadOrderDetail();
   }
}
