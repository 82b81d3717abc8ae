package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handles messages sent to the activity's handler. handleMessage runs on the Looper of the thread
 * that created it.
 */
final class ContactListSelectActivity$1 extends Handler
{
  ContactListSelectActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14236, 14237});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ContactListSelectActivity$1(ContactListSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void handleMessage(Message message);
}
