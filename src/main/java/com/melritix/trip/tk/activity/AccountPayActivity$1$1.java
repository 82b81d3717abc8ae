/*
 * Click listener for the only button of the error dialog that AccountPayActivity$1 shows when a
 * request fails. It passes the id provider and event name to OnClickRecordListener, then hides the
 * dialog and closes the account-pay screen.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AccountPayActivity$1$1 extends OnClickRecordListener
{
  /**
   * Handler whose activity field gives the screen that the click closes.
   */
  AccountPayActivity$1 outerHandler;

  static
  {
    fixHelper.fixfunc(new int[]{11786, 11787});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  AccountPayActivity$1$1(AccountPayActivity$1 outerHandler, UniqueIdProvider idProvider, String eventName)
  {
    super(idProvider, eventName);
    this.outerHandler = outerHandler;
  }

  /**
   * The balance could not be loaded: back to the pay screen.
   */
  @Override
  public final void click(View view) {
    // The dialog is hidden before finish() so it is not left attached to a closing activity.
    outerHandler.activity.hideChooseDialog();
    outerHandler.activity.finish();
  }
}
