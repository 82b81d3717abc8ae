/*
 * Handles the only button of the dialog that MemberModifyPayPwdActivity.refresh shows when the
 * loaded profile already had a pay password: it dismisses the dialog and closes the activity. The
 * super constructor gets the activity as id provider and "DIALOG".
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MemberModifyPayPwdActivity$2 extends OnClickRecordListener
{
  MemberModifyPayPwdActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{17068, 17069});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyPayPwdActivity$2(MemberModifyPayPwdActivity activity, UniqueIdProvider ownUniqueId, String viewFrom)
  {
    super(ownUniqueId, viewFrom);
    this.activity = activity;
  }

  @Override
  public final void click(View view) {
    activity.dismissChooseDialog();
    activity.finish();
  }
}
