/*
 * Click listener for the leave and time-over dialogs: it closes the dialog, then finishes the
 * activity without touching the order, recording the click with the activity as id provider.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SceneryOrderPayActivity$1 extends OnClickRecordListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{22546, 22547});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$1(SceneryOrderPayActivity activity, UniqueIdProvider uniqueIdProvider,
      String pageId) {
    super(uniqueIdProvider, pageId);
    this.activity = activity;
  }

  /**
   * "确定离开" / "知道了": the screen closes, the order stays as it is.
   */
  @Override
  public void click(View view) {
    // Used by finishView's confirm button and by remainTimeOver's only button, so both paths end
    // the screen the same way.
    activity.dismissChooseDialog();
    activity.finish();
  }
}
