/*
 * Button listener for the first choice in the dialog that finishView shows. Its base records the
 * click under the tag "DIALOG", and click leaves the unpaid order for its detail screen.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$7
  extends OnClickRecordListener
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 18818, 18819 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$7(ChartOrderPayActivity activity, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.activity = activity;
  }
  
  /** To the order's detail. */
  @Override
  public final void click(View v)
  {
    // toOrderDetail closes the dialog and finishes the pay screen, so the countdown thread stops
    // at its next check.
    ChartOrderPayActivity.toOrderDetail(activity);
  }
}
