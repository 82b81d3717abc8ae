/*
 * Confirm listener of the verify-mobile dialog that personalPay shows when the member has no
 * checked mobile number. It closes the dialog and opens the account pay screen for a result, so
 * the answer comes back through the activity's onActivityResult like a normal balance choice.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.activity.AccountPayActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class SceneryOrderPayActivity$5 extends OnClickRecordListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23190, 23191});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$5(SceneryOrderPayActivity activity, UniqueIdProvider uniqueIdProvider,
      String pageId) {
    super(uniqueIdProvider, pageId);
    this.activity = activity;
  }

  /**
   * "去验证": the account pay screen, which sends a member without a verified mobile to verify it.
   */
  @Override
  public void click(View view) {
    activity.dismissChooseDialog();
    Intent intent = new Intent(activity, AccountPayActivity.class);
    // Unlike personalPay, no earlier balance choice is sent along, only the amount due from
    // needPayMoneyOf, e.g. 120.0 as "120.0".
    intent.putExtra("arMoney", String.valueOf(activity.needPayMoneyOf()));
    activity.startActivityForResult(intent, SceneryOrderPayActivity.REQUEST_ACCOUNT_PAY);
  }
}
