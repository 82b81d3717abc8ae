/*
 * Button listener for the MSG_FAIL dialog built by OrderPayFinishActivity$5, where it is the only
 * button. It hides the dialog and hands off to the activity's errorViewClick().
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderPayFinishActivity$5$3 extends OnClickRecordListener {
   OrderPayFinishActivity$5 parent;

   static {
      fixHelper.fixfunc(new int[]{18204, 18205});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$5$3(OrderPayFinishActivity$5 handler, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.parent = handler;
   }

   /**
    * "Back to the home page".
    */
   @Override
   public final void click(View view) {
      // The dialog is hidden first, so it is not left showing over whatever errorViewClick() does
      // next.
      parent.this$0.hideChooseDialog();
      parent.this$0.errorViewClick();
   }
}
