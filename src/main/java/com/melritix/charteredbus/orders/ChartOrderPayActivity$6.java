/*
 * Background countdown that access$3300 starts with the server's remaining milliseconds. Once a
 * second it posts the whole seconds left to countDownHandler, and at the end it posts message 0.
 * The handler changes the views on the main thread, so this thread never touches them.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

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
  
  ChartOrderPayActivity$6(ChartOrderPayActivity activity, int countdown)
  {
    this.activity = activity;
    this.countdown = countdown;
    // A daemon thread, so a running countdown never keeps the process alive on its own.
    setDaemon(true);
  }
  
  /**
   * Each second the seconds left (message 1), at the end message 0; stops with the screen.
   */
  @Override
  public final void run()
  {
    Handler handler = ChartOrderPayActivity.access$3700(activity);
    // Counts down in steps of 1000 ms. For example, 125000 posts 125, 124 and so on down to 1,
    // then 0. A start value of 0 or less skips the loop and posts 0 at once.
    for (int left = countdown; left > 0; left -= 1000) {
      // Checked before each post, so the thread ends within about a second after the screen starts
      // finishing.
      if (activity.isFinishing()) {
        return;
      }
      handler.obtainMessage(1, left / 1000, 0).sendToTarget();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        // An interrupt ends the thread without posting the final message.
        return;
      }
    }
    // A screen that is already finishing does not get the time-over dialog.
    if (!activity.isFinishing()) {
      handler.sendEmptyMessage(0);
    }
  }
}
