/*
 * Click listener for the button of the order-timeout dialog. It reports the click event, sets
 * Constant.ORDERREFRESH, closes the dialog and finishes the page, leaving the unpaid order.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;

final class OrderFillinConfirmActivity$4 extends OnClickRecordListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20872, 20873});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$4(OrderFillinConfirmActivity activity, UniqueIdProvider idProvider, String eventName) {
    super(idProvider, eventName);
    this.activity = activity;
  }

  @Override
  public final void click(View view) {
        NBSEventTrace.onClickEvent(view);
        // leave the unpaid order
        Constant.ORDERREFRESH = true;
        activity.hideChooseDialog();
        activity.finish();
  }
}
