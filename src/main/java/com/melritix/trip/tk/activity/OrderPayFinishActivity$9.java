/*
 * Dialog button listener that records the click through OnClickRecordListener and then only hides
 * the activity's choose dialog. Unlike the $10 button, it stores no preference, so closing the
 * dialog is its only effect on the screen.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderPayFinishActivity$9 extends OnClickRecordListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11669, 11670});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$9(OrderPayFinishActivity activity, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.this$0 = activity;
   }

   /**
    * "Rate it next time".
    */
   @Override
   public final void click(View view) {
      // No state changes; the dialog is simply closed.
      this$0.hideChooseDialog();
   }
}
