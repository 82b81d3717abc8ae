package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * A plain View.OnClickListener. Unlike the OnClickRecordListener subclasses, it takes no provider
 * or string.
 */
final class PassengerFragment$8
  implements View.OnClickListener
{
  PassengerFragment fragment;

  static {
    // Registers the bodies of the native methods
    fixHelper.fixfunc(new int[]{22245, 22246});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  PassengerFragment$8(PassengerFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
        // a number from the phone book
        fragment.onClick(view);
  }
}
