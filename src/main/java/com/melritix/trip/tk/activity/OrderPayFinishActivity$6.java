package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Thread holding the activity; it stays reachable until run() returns.
 */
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

   @Override
   public final native void run();
}
