/*
 * Background thread that counts down the seconds left to pay and posts each count to the
 * activity's countdown handler, so the text changes only on the main thread. It stops early when
 * the activity is finishing or its sleep is interrupted.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

class SceneryOrderPayActivity$2 extends Thread {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{22606, 22607});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$2(SceneryOrderPayActivity activity, int remainTime) {
    this.activity = activity;
    this.remainTime = remainTime;
  }

  int remainTime;

  /**
   * One message a second with the seconds left (ACTION_NORMAL, arg1), then ACTION_OVER.
   */
  @Override
  public void run() {
    Handler handler = SceneryOrderPayActivity.remainTimeHandlerOf(activity);
    // Counts from remainTime down to 1: with 3 it posts 3, 2, 1 about a second apart, then
    // ACTION_OVER; initRemainTime never starts it with 0 or less.
    for (int left = remainTime; left > 0; left--) {
      if (activity.isFinishing()) {
        return;
      }
      // arg1 carries the seconds; ACTION_NORMAL is read from the activity, so init must have set
      // it before the thread starts.
      handler.obtainMessage(activity.ACTION_NORMAL, left, 0).sendToTarget();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        return;
      }
    }
    // Checked again so a screen closed during the last sleep gets no over message.
    if (!activity.isFinishing()) {
      handler.sendEmptyMessage(activity.ACTION_OVER);
    }
  }
}
