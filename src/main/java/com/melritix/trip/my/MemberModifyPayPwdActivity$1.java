package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class MemberModifyPayPwdActivity$1 extends Handler
{
  MemberModifyPayPwdActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{17178, 17179});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * The implicit Handler() constructor binds to the calling thread's Looper and throws if that
   * thread has none.
   */
  MemberModifyPayPwdActivity$1(MemberModifyPayPwdActivity paramMemberModifyPayPwdActivity)
  {
    this.activity = paramMemberModifyPayPwdActivity;
  }

  @Override
  public final native void handleMessage(Message paramMessage);
}
