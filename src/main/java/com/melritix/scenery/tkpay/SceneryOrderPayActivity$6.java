/*
 * Confirm listener of the missing-WeChat dialog from doSubmitOrder: it only closes the dialog,
 * because the loading dialog was already cancelled before it was shown, leaving the pay-mode list
 * and the order as they were.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SceneryOrderPayActivity$6 extends OnClickRecordListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23104, 23105});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$6(SceneryOrderPayActivity activity, UniqueIdProvider uniqueIdProvider,
      String pageId) {
    super(uniqueIdProvider, pageId);
    this.activity = activity;
  }

  /**
   * WeChat is not installed: the dialog closes, another pay mode can be chosen.
   */
  @Override
  public void click(View view) {
    activity.dismissChooseDialog();
  }
}
