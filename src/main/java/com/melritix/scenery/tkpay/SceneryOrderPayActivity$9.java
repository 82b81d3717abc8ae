package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Takes the constructing thread's looper through the implicit super call. It must be built on a
 * thread that has one.
 */
class SceneryOrderPayActivity$9 extends Handler {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23063, 23064});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$9(SceneryOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
public native void handleMessage(Message p0);
}
