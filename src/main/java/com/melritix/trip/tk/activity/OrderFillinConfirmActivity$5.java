package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener built on CttripUISeniorListener, not CttripUIListener. submitNetParams supplies the
 * parameters, and onComplete gets the result and its status.
 */
final class OrderFillinConfirmActivity$5 extends CttripUISeniorListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20933, 20934, 20935});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$5(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

  @Override
  public final native CommonParamsBean submitNetParams();
}
