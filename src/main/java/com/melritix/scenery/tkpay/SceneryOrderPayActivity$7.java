package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() call binds it to the looper of the constructing thread. Constructing it
 * on a thread without a looper throws.
 */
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

  @Override
public native void handleMessage(Message p0);
}
