/*
 * Second button of the same "status changed" dialog that ChartOrderPayActivity$4 shows. It leaves
 * the pay flow for the home screen instead of the order's detail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$4$2
  extends OnClickRecordListener
{
  ChartOrderPayActivity$4 requestListener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 15368, 15369 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$4$2(ChartOrderPayActivity$4 requestListener, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.requestListener = requestListener;
  }
  
  /** The app's home. */
  @Override
  public final void click(View v)
  {
    // The dialog is closed before navigating so that it does not stay attached to a screen that is
    // going away.
    requestListener.activity.dismissChooseDialog();
    // The argument 1 is passed through to goHome unchanged.
    requestListener.activity.goHome(1);
  }
}
