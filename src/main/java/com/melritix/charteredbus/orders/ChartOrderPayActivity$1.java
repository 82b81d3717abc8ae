package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Countdown handler. It holds a strong reference to the activity for as long as messages are
 * queued.
 */
final class ChartOrderPayActivity$1
  extends Handler
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19455, 19456 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$1(ChartOrderPayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void handleMessage(Message msg);
}
