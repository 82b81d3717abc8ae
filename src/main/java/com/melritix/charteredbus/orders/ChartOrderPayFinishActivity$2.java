package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the cbsOrderDetail request from requestOrderDetail. submitNetParams supplies the
 * parameters, and onComplete gets the result with its status.
 */
final class ChartOrderPayFinishActivity$2 extends CttripUIChartListener
{
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14817, 14818, 14819 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$2(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final native void onComplete(Object paramObject, NetUtils.NetRequestStatus paramNetRequestStatus);

  @Override
  public final native CommonParamsBean submitNetParams();
}
