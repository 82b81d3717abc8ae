/*
 * Click listener for a dialog button. It records the click through OnClickRecordListener, which is
 * built with an id provider and an event name. In click() it stores true under the shared boolean
 * key "isNeverShowSuccess", with the activity as context, and then hides the activity's choose
 * dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.PreferencesUtil;

final class OrderPayFinishActivity$10 extends OnClickRecordListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11752, 11753});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$10(OrderPayFinishActivity activity, UniqueIdProvider idProvider, String eventName) {
      super(idProvider, eventName);
      this.this$0 = activity;
   }

   /**
    * "Do not remind me again".
    */
   @Override
   public final void click(View view) {
      // The flag is written before the dialog is hidden, so the stored choice does not depend on
      // what hideChooseDialog() does afterwards.
      PreferencesUtil.setSharedBooleanData(this$0, "isNeverShowSuccess", true);
      this$0.hideChooseDialog();
   }
}
