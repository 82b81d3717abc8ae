package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;

import com.ali.fixHelper;
import android.app.Activity;

/**
 * Key listener for a dialog. Returning true from onKey consumes the key, and false lets the dialog
 * apply its default, such as dismissing on back.
 */
final class FreePremiumActivity$2
  implements DialogInterface.OnKeyListener
{
  FreePremiumActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14478, 14479});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  FreePremiumActivity$2(FreePremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // back on the dialog of the insurance given closes the page too
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      dialog.dismiss();
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
      return true;
    }
    return false;
  }
}
