/*
 * Receives the outcome of the member-info load that MemberModifyPayPwdActivity starts in onCreate.
 * A failure tips and closes the activity. A loaded profile goes to UserInfoManger. Then either the
 * phone-verification dialog comes up, built with MemberModifyPayPwdActivity$1$1 and $1$2, or
 * NoPayPwdFragment is put into the layout with the member's phone. Messages with other codes are
 * dropped.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;

final class MemberModifyPayPwdActivity$1 extends Handler
{
  MemberModifyPayPwdActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{17178, 17179});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyPayPwdActivity$1(MemberModifyPayPwdActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Once isOver is true nothing is done, not even closing the loading dialog.
    if (activity.isOver()) {
      return;
    }
    activity.cancelLoadingDialog();
    if (msg.what == HandlerCASE.MSG_FAIL_SECOND) {
      activity.tip(msg.obj == null ? null : msg.obj.toString());
      activity.finish();
      return;
    }
    // Codes other than these two only close the loading dialog.
    if (msg.what != HandlerCASE.MSG_DONE_SECOND) {
      return;
    }
    ResponseMyMemberInfoBean.MyMemberInfoDetail detail = MemberModifyPayPwdActivity.access$3300(activity).memberInfo.getDetail();
    UserInfoManger.setMemberInfo(detail);
    if (TextUtils.isEmpty(detail.getUserMobile()) || !UserInfoManger.isMobileCheck()) {
      // the code needs a verified phone
      activity.showChooseDoubleDialog(2, activity.getString(R.string.member_info_verify_phone_first),
          activity.getString(R.string.common_cancel), new MemberModifyPayPwdActivity$1$1(this, activity, "DIALOG"),
          activity.getString(R.string.member_info_verify_now), new MemberModifyPayPwdActivity$1$2(this, activity, "DIALOG"),
          false);
      return;
    }
    Bundle args = new Bundle();
    // The phone goes to the fragment under the "phone" key.
    args.putString("phone", detail.getUserMobile());
    // The fragment and then its transaction are stored in the activity's fields through the
    // accessors as they are created.
    Fragment fragment = MemberModifyPayPwdActivity.access$3000(activity, new NoPayPwdFragment());
    fragment.setArguments(args);
    MemberModifyPayPwdActivity.access$3200(activity, activity.getSupportFragmentManager().beginTransaction())
        .replace(R.id.layout_pay_pwd, fragment).commitAllowingStateLoss();
    MemberModifyPayPwdActivity.access$3400(activity, true);
  }
}
