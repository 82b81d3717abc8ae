package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Chart network listener. state and flag are fixed at construction and stay the same for every
 * callback. submitNetParams builds the request, and onComplete handles the result.
 */
final class ChartOrderPayActivity$4
  extends CttripUIChartListener
{
  String state;
  Boolean flag;
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 19063, 19064, 19065 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$4(ChartOrderPayActivity activity, String state, Boolean flag)
  {
    this.activity = activity;
    this.state = state;
    this.flag = flag;
  }
  
  @Override
  public final native void onComplete(Object t, NetUtils.NetRequestStatus status);
  
  @Override
  public final native CommonParamsBean submitNetParams();
}
