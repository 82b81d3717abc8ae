/*
 * Button listener for the dialog that the countdown handler shows when the time runs out. Its
 * OnClickRecordListener base receives the activity as id provider and the tag "DIALOG", and a
 * click sends the user to the order's detail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$1$1
  extends OnClickRecordListener
{
  ChartOrderPayActivity$1 handler;
  
  static
  {
    fixHelper.fixfunc(new int[] { 14195, 14196 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$1$1(ChartOrderPayActivity$1 handler, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.handler = handler;
  }
  
  /** To the order's detail. */
  @Override
  public final void click(View v)
  {
    // The activity is reached through the handler that built this listener. toOrderDetail also
    // closes the dialog and finishes the pay screen.
    ChartOrderPayActivity.toOrderDetail(handler.activity);
  }
}
