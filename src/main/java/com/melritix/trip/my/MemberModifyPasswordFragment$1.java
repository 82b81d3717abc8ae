package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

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

  /**
   * Holds the fragment strongly, so the fragment stays reachable as long as this listener is
   * referenced anywhere.
   */
  MemberModifyPasswordFragment$1(MemberModifyPasswordFragment paramMemberModifyPasswordFragment)
  {
    this.fragment = paramMemberModifyPasswordFragment;
  }

  @Override
  public final native void onComplete(Object paramObject, NetUtils.NetRequestStatus paramNetRequestStatus);

  @Override
  public final native CommonParamsBean submitNetParams();
}
