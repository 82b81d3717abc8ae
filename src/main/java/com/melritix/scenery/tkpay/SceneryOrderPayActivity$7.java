/*
 * Main-thread handler for the countdown: the $2 thread posts to it, and each message either
 * updates the remaining-time text or ends the time to pay.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class SceneryOrderPayActivity$7 extends Handler {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23144, 23145});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$7(SceneryOrderPayActivity activity) {
    this.activity = activity;
  }

  /**
   * ACTION_NORMAL shows the seconds left (arg1); ACTION_OVER ends the time to pay.
   */
  @Override
  public void handleMessage(Message msg) {
    // Messages still queued after finish are dropped; onDestroy also removes them.
    if (activity.isFinishing()) {
      return;
    }
    // Any message other than ACTION_OVER is taken as a count, so only these two ids may be sent
    // here.
    if (msg.what == activity.ACTION_OVER) {
      SceneryOrderPayActivity.remainTimeOver(activity);
    } else {
      SceneryOrderPayActivity.showRemainTime(activity, msg.arg1);
    }
  }
}
