package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the order confirmation activity. handleMessage runs on the Looper of the thread that
 * created it.
 */
final class OrderFillinConfirmActivity$1 extends Handler
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20248, 20249});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$1(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void handleMessage(Message message);
}
