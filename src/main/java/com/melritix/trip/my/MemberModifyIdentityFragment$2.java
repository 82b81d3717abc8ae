/*
 * Carries the identity-card change that MemberModifyIdentityFragment starts on submit:
 * submitNetParams builds the body from the field, getType has the reply parsed as
 * BaseResponseBean, and onComplete settles it. onComplete frees the fragment's submitting flag,
 * which onClick took, then either tips and closes the activity on success or tips and stays on
 * failure.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class MemberModifyIdentityFragment$2 extends CttripUIListener
{
  MemberModifyIdentityFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{20459, 20460, 20461});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyIdentityFragment$2(MemberModifyIdentityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint({"DefaultLocale"})
  public final CommonParamsBean submitNetParams() {
    // the check letter goes upper-case
    CommonParamsBean params = new CommonParamsBean();
    params.setCardCode(MemberModifyIdentityFragment.access$3200(fragment).getText().toString().trim().toUpperCase());
    return params;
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
    // Only SUCCESS with result "0" counts; otherwise the tip shows the status note when nothing
    // was parsed, or the server's note.
    if (bean == null || !"0".equals(bean.getResult())) {
      fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
      return;
    }
    fragment.tip(fragment.getString(R.string.member_modify_done));
    fragment.getActivity().finish();
  }

  @Override
  public final Type getType() {
    return BaseResponseBean.class;
  }
}
