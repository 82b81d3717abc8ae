package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network request listener. submitNetParams supplies the request parameters, and onComplete
 * receives the result object and its request status.
 */
final class ChartOrderPayActivity$3
  extends CttripUIListener
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 18993, 18994, 18995 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$3(ChartOrderPayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void onComplete(Object t, NetUtils.NetRequestStatus status);
  
  @Override
  public final native CommonParamsBean submitNetParams();
}
