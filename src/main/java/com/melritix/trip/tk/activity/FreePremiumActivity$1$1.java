package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.app.Activity;

/**
 * Click listener created inside FreePremiumActivity$1. It holds that handler and reaches the
 * activity only through it.
 */
final class FreePremiumActivity$1$1 extends OnClickRecordListener
{
  FreePremiumActivity$1 handler;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{9833, 9834});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * The id provider and event name go to the recording base class.
   */
  FreePremiumActivity$1$1(FreePremiumActivity$1 handler, UniqueIdProvider idProvider, String eventName) {
    super(idProvider, eventName);
    this.handler = handler;
  }

  @Override
  public final void click(View view) {
    // back to the order, which asks about the passengers again
    FreePremiumActivity activity = handler.activity;
    activity.hideChooseDialog();
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
