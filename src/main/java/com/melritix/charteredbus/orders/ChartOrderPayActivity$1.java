/*
 * Main-thread handler for the countdown thread's messages. It stores the seconds left on the
 * activity and rewrites tvRemainTime. On the final message it opens a dialog that leads only to
 * the order's detail.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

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
  
  /**
   * 1: seconds left (arg1); 0: the pay time is over, the order goes back to its detail.
   */
  @Override
  public final void handleMessage(Message msg)
  {
    if (msg.what == 1) {
      // arg1 holds whole seconds. For arg1 = 125 the text shows 125 / 60 = 2 minutes and 125 % 60
      // = 5 seconds.
      activity.countdownSeconds = msg.arg1;
      activity.tvRemainTime.setText("\u5269\u4f59\u652f\u4ed8\u65f6\u95f4\uff1a" + msg.arg1 / 60 + "\u5206"
          + msg.arg1 % 60 + "\u79d2");
    } else if (msg.what == 0) {
      // Zeroed so that countdownSeconds agrees with the end text set next.
      activity.countdownSeconds = 0;
      activity.tvRemainTime.setText("\u652f\u4ed8\u65f6\u95f4\u5df2\u5230");
      // Only the first button gets a listener (ChartOrderPayActivity$1$1); the second text is
      // empty and its listener null.
      activity.showChooseDoubleDialog(1, "\u652f\u4ed8\u65f6\u95f4\u5df2\u5230\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355",
          "\u77e5\u9053\u4e86", new ChartOrderPayActivity$1$1(this, activity, "DIALOG"), "", null, false);
    }
  }
}
