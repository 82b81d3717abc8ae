package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Thread that keeps a strong reference to the activity for as long as it runs.
 */
final class ChartOrderPayFinishActivity$1 extends Thread
{
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14734, 14735 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$1(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The payment's notice reaches the order a moment after the pay page: the order's state is
   * asked for after a second.
   */
  @Override
  public final void run()
  {
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      return;
    }
    ChartOrderPayFinishActivity.requestOrderDetail(activity);
  }
}
