package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler parent of the $5$1, $5$2 and $5$3 click listeners.
 */
final class OrderPayFinishActivity$5 extends Handler {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11448, 11449});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * The no-arg Handler constructor binds to the current thread's Looper and throws if that thread
    * has none.
    */
   OrderPayFinishActivity$5(OrderPayFinishActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Suppresses only the lint check for recyclable resources such as TypedArray, Cursor or
    * VelocityTracker that are not recycled.
    */
   @Override
   @SuppressLint({"Recycle"})
   public final native void handleMessage(Message msg);
}
