/*
 * Sends the password change for MemberModifyPasswordFragment and settles the reply, which getType
 * has parsed as BaseResponseBean. submitNetParams reads the current and new password fields
 * untrimmed and converts both with MD5.convertMD5. onComplete frees the fragment's submitting
 * flag. Only on success does it save the account name with the converted new password, tip and
 * close the activity.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter2.PasswordChecker;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class MemberModifyPasswordFragment$1 extends CttripUIListener
{
  MemberModifyPasswordFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{15732, 15733, 15734});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyPasswordFragment$1(MemberModifyPasswordFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
    // Cleared before the activity check, so the flag never stays set after a reply, even when the
    // screen has gone.
    fragment.submitting.set(false);
    fragment.cancelLoadingDialog();
    if (fragment.getActivity() == null) {
      return;
    }
    BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS
        ? (BaseResponseBean) result : null;
    if (bean == null || !"0".equals(bean.getResult())) {
      // e.g. a wrong current password
      fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
      return;
    }
    // the next start logs in with the new password
    UserInfoManger.saveUserAccountAndPassword(UserInfoManger.getAccountName(),
        MD5.convertMD5(MemberModifyPasswordFragment.access$3000(fragment).getText().toString()));
    fragment.tip(fragment.getString(R.string.member_modify_done));
    fragment.getActivity().finish();
  }

  @Override
  public final CommonParamsBean submitNetParams() {
    // both passwords go as their MD5, as the login sends them
    String newPassword = MemberModifyPasswordFragment.access$3000(fragment).getText().toString();
    CommonParamsBean params = new CommonParamsBean();
    // The current password goes as setPassword and the new one as setPwd.
    params.setPassword(MD5.convertMD5(MemberModifyPasswordFragment.access$3300(fragment).getText().toString()));
    params.setPwd(MD5.convertMD5(newPassword));
    // Strength is worked out from the plain new password, not from its converted form.
    params.setPwdSecurity(PasswordChecker.checkPasswordStrength(newPassword));
    return params;
  }

  @Override
  public final Type getType() {
    return BaseResponseBean.class;
  }
}
