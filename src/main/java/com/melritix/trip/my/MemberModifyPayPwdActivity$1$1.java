/*
 * Handles the cancel button of the dialog that MemberModifyPayPwdActivity$1 shows when the member
 * has no verified phone: it dismisses the dialog and closes the activity. The super constructor
 * gets the activity as id provider and the "DIALOG" label from the caller.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MemberModifyPayPwdActivity$1$1 extends OnClickRecordListener
{
  MemberModifyPayPwdActivity$1 handler;

  static
  {
    fixHelper.fixfunc(new int[]{10922, 10923});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyPayPwdActivity$1$1(MemberModifyPayPwdActivity$1 handler, UniqueIdProvider ownUniqueId, String viewFrom)
  {
    super(ownUniqueId, viewFrom);
    this.handler = handler;
  }

  @Override
  public final void click(View view) {
    // "cancel": no pay password without a verified phone
    handler.activity.dismissChooseDialog();
    handler.activity.finish();
  }
}
