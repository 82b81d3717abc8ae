package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class ChartOrderPayActivity$6
  extends Thread
{
  int countdown;
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19243, 19244 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * Worker thread that counts down from the remaining milliseconds of the order, with the value
   * fixed at construction.
   */
  ChartOrderPayActivity$6(ChartOrderPayActivity activity, int countdown)
  {
    this.activity = activity;
    this.countdown = countdown;
  }
  
  @Override
  public final native void run();
}
