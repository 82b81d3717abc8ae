package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class ChartOrderPayActivity$8
  extends Handler
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 18873, 18874 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * Result handler. It keeps a strong reference to the activity while messages are pending.
   */
  ChartOrderPayActivity$8(ChartOrderPayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void handleMessage(Message msg);
}
