/*
 * Button listener of the unpaid-payment dialog in the pay handler: it closes the dialog and
 * reloads the order, so the screen shows the order as the server now has it.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SceneryOrderPayActivity$9$1 extends OnClickRecordListener {
  /**
   * The enclosing handler, whose activity field is reached as outer.activity.
   */
  SceneryOrderPayActivity$9 outer;

  static {
    fixHelper.fixfunc(new int[]{20885, 20886});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$9$1(SceneryOrderPayActivity$9 outer, UniqueIdProvider uniqueIdProvider,
      String pageId) {
    super(uniqueIdProvider, pageId);
    this.outer = outer;
  }

  /**
   * "知道了" after an unpaid answer: the order stays on the screen, as the server has it.
   */
  @Override
  public void click(View view) {
    outer.activity.dismissChooseDialog();
    // The reload shows no loading dialog; if the order is paid by now, initOrderInfo moves on to
    // the result page.
    SceneryOrderPayActivity.refreshOrder(outer.activity);
  }
}
