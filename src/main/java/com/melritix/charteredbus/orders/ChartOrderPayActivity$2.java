/*
 * Button listener for the single-button dialog that access$3300 shows when the server reports 2000
 * ms or less left to pay. Its base records the click under the tag "DIALOG", and click leaves for
 * the order's detail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$2
  extends OnClickRecordListener
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19545, 19546 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$2(ChartOrderPayActivity activity, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.activity = activity;
  }
  
  /** To the order's detail. */
  @Override
  public final void click(View v)
  {
    // toOrderDetail closes this dialog first and then finishes the pay screen, so the short
    // countdown started alongside stops at its next check.
    ChartOrderPayActivity.toOrderDetail(activity);
  }
}
