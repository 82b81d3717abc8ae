/*
 * Button listener for the "status changed" dialog in ChartOrderPayActivity$4, used when a
 * re-fetched order no longer maps to WAIT_PAY. Its first button leaves the pay screen for the
 * order's detail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$4$1
  extends OnClickRecordListener
{
  ChartOrderPayActivity$4 requestListener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 15426, 15427 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$4$1(ChartOrderPayActivity$4 requestListener, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.requestListener = requestListener;
  }
  
  /** The order's detail. */
  @Override
  public final void click(View v)
  {
    // The activity is reached through the request callback that built this listener. toOrderDetail
    // closes the dialog and finishes the screen.
    ChartOrderPayActivity.toOrderDetail(requestListener.activity);
  }
}
