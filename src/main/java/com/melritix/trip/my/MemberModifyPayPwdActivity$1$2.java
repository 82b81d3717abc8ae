/*
 * Handles the verify-now button of the dialog that MemberModifyPayPwdActivity$1 shows when the
 * member has no verified phone. It dismisses the dialog, starts MemberInfoModifyActivity and
 * finishes the current activity, so going back doesn't return to this screen. The super
 * constructor gets the activity as id provider and "DIALOG" from the caller.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class MemberModifyPayPwdActivity$1$2 extends OnClickRecordListener
{
  MemberModifyPayPwdActivity$1 handler;

  static
  {
    fixHelper.fixfunc(new int[]{10869, 10870});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyPayPwdActivity$1$2(MemberModifyPayPwdActivity$1 handler, UniqueIdProvider ownUniqueId, String viewFrom)
  {
    super(ownUniqueId, viewFrom);
    this.handler = handler;
  }

  @Override
  public final void click(View view) {
    // "verify now": the phone screen in place of this one
    handler.activity.dismissChooseDialog();
    Intent intent = new Intent(handler.activity, MemberInfoModifyActivity.class);
    intent.putExtra("jumpflag", 2);
    handler.activity.startActivity(intent);
    handler.activity.finish();
  }
}
