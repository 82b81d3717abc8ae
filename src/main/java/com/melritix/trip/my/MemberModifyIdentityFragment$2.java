package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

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

  /**
   * Holds the fragment strongly, so the fragment stays reachable for as long as this listener is
   * referenced.
   */
  MemberModifyIdentityFragment$2(MemberModifyIdentityFragment paramMemberModifyIdentityFragment)
  {
    this.fragment = paramMemberModifyIdentityFragment;
  }

  /**
   * The DefaultLocale lint check is silenced for the parameter building in this method.
   */
  @Override
  @SuppressLint({"DefaultLocale"})
  public final native CommonParamsBean submitNetParams();

  @Override
  public final native void onComplete(Object paramObject, NetUtils.NetRequestStatus paramNetRequestStatus);
}
