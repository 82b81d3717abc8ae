/*
 * Click listener for the dialog's call button. It records the click through OnClickRecordListener,
 * hides the activity's choose dialog, and then starts an OrderPayFinishActivity$4$1 thread that
 * opens the dialer.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderPayFinishActivity$4 extends OnClickRecordListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11505, 11506});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$4(OrderPayFinishActivity activity, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.this$0 = activity;
   }

   /**
    * "Call": the dialer opens from a thread of its own (OrderPayFinishActivity$4$1).
    */
   @Override
   public final void click(View view) {
      // The dialog is hidden first, on the click's thread, before the dialer is started from the
      // other thread.
      this$0.hideChooseDialog();
      // The thread is given this listener and reaches the activity through the listener's this$0
      // field.
      new OrderPayFinishActivity$4$1(this).start();
   }
}
