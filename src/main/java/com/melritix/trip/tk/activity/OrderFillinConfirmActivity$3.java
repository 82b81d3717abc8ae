/*
 * Click listener that records the click through its base class with the given id provider and
 * event name. It then shows the loading dialog and asks the activity to submit the chosen
 * deductions.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderFillinConfirmActivity$3 extends OnClickRecordListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20098, 20099});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$3(OrderFillinConfirmActivity activity, UniqueIdProvider idProvider, String eventName) {
    super(idProvider, eventName);
    this.activity = activity;
  }

  @Override
  public final void click(View view) {
        // confirm: the deductions go onto the order(s)
        activity.showLoadingDialog(false);
        activity.submitDeduction();
  }
}
