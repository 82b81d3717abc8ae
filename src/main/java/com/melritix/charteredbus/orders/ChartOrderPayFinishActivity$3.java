package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the queryVendor request, which is sent only when the order shows the success state.
 * submitNetParams supplies the parameters, and onComplete gets the result.
 */
final class ChartOrderPayFinishActivity$3 extends CttripUIChartListener
{
  ChartOrderPayFinishActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 14865, 14866, 14867 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ChartOrderPayFinishActivity$3(ChartOrderPayFinishActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final native void onComplete(Object paramObject, NetUtils.NetRequestStatus paramNetRequestStatus);

  @Override
  public final native CommonParamsBean submitNetParams();
}
