/*
 * Back-button listener of the title bar: it records the click with the activity page id and hands
 * it to finishView, the same path as the hardware back key in onKeyDown.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SceneryOrderPayActivity$8 extends OnClickRecordListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23006, 23007});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$8(SceneryOrderPayActivity activity, UniqueIdProvider uniqueIdProvider,
      String pageId) {
    super(uniqueIdProvider, pageId);
    this.activity = activity;
  }

  /**
   * The title's back: leaving asks first.
   */
  @Override
  public void click(View view) {
    activity.finishView();
  }
}
