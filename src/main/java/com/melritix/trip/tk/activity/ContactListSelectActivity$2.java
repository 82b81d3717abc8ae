package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * run executes on its own thread after start(), so views must be changed only through the
 * activity's handler.
 */
final class ContactListSelectActivity$2 extends Thread
{
  ContactListSelectActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14192, 14193});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ContactListSelectActivity$2(ContactListSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void run();
}
