package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the activity's messages. handleMessage runs on the Looper of the thread that created
 * it.
 */
final class FreePremiumActivity$1 extends Handler
{
  FreePremiumActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14474, 14475});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  FreePremiumActivity$1(FreePremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void handleMessage(Message message);
}
