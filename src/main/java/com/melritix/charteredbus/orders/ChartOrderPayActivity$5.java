/*
 * Button listener for the dialog that access$4200 shows when pay model 17 is chosen but
 * wxPayUtil.isInstallWX() returns false outside DEBUG statistician mode. A click only closes the
 * dialog.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChartOrderPayActivity$5
  extends OnClickRecordListener
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19102, 19103 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$5(ChartOrderPayActivity activity, UniqueIdProvider idProvider, String tag)
  {
    super(idProvider, tag);
    this.activity = activity;
  }
  
  /** Closes the dialog; the pay screen stays. */
  @Override
  public final void click(View v)
  {
    // Nothing is reset here: the ticked pay model stays, and the loading dialog was already closed
    // before this dialog opened.
    activity.dismissChooseDialog();
  }
}
