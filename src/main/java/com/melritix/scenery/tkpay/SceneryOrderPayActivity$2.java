package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runs on its own thread. Views may only be changed on the main thread, so any display update must
 * be posted there.
 */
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

  @Override
public native void run();
}
