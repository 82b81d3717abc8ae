package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener. submitNetParams supplies the request parameters, and onComplete receives the
 * result together with its request status.
 */
final class OrderFillinConfirmActivity$2 extends CttripUIListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20071, 20072, 20073});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$2(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

  @Override
  public final native CommonParamsBean submitNetParams();
}
