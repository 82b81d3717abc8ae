/*
 * Sends the trimmed name when MemberModifyNameFragment submits and settles the reply, which
 * getType has parsed as BaseResponseBean. onComplete frees the fragment's submitting flag, taken
 * in onClick. On success it writes the same trimmed text into UserInfoManger before closing the
 * activity.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class MemberModifyNameFragment$2 extends CttripUIListener
{
  MemberModifyNameFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{13036, 13037, 13038});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyNameFragment$2(MemberModifyNameFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final CommonParamsBean submitNetParams() {
    CommonParamsBean params = new CommonParamsBean();
    params.setCardName(MemberModifyNameFragment.access$3200(fragment).getText().toString().trim());
    return params;
  }

  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
    // Cleared first, before the activity check, so a reply that arrives after the screen is gone
    // never leaves later submits locked out.
    fragment.submitting.set(false);
    fragment.cancelLoadingDialog();
    if (fragment.getActivity() == null) {
      return;
    }
    BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS
        ? (BaseResponseBean) result : null;
    // Only SUCCESS with result "0" is a change. A failed status shows its own note, a parsed
    // refusal shows the server's note, and the screen stays open.
    if (bean == null || !"0".equals(bean.getResult())) {
      fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
      return;
    }
    UserInfoManger.changeUserCardname(MemberModifyNameFragment.access$3200(fragment).getText().toString().trim());
    fragment.tip(fragment.getString(R.string.member_modify_done));
    fragment.getActivity().finish();
  }

  @Override
  public final Type getType() {
    return BaseResponseBean.class;
  }
}
