/*
 * Listener for the cbsOrderDetail request. It sends the activity's order id as the request
 * parameters. On completion it ends the loading state and releases loadingFlag, which onCreate and
 * the retry click set before asking. It then either shows the error view or reveals the content
 * and renders the order through showOrderResult.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
  public final void onComplete(Object result, NetUtils.NetRequestStatus status)
  {
    // The flag is cleared on every outcome, success or not, so the error view's retry click can
    // start a new request.
    ChartOrderPayFinishActivity.getLoadingFlag(activity).set(false);
    ChartOrderPayFinishActivity.showLoading(activity, false);
    ChartBusDetailBean bean = (ChartBusDetailBean) result;
    // Status is tested first, so the bean's fields are read only on SUCCESS. A result other than
    // "0", or a missing detail or order detail, is treated as an error too.
    if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())
        || bean.getDetail() == null || bean.getDetail().getOrderDetail() == null) {
      ChartOrderPayFinishActivity.showErrorView(activity);
      return;
    }
    ChartOrderPayFinishActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
    ChartOrderPayFinishActivity.showOrderResult(activity, bean);
  }

  @Override
  public final CommonParamsBean submitNetParams()
  {
    CommonParamsBean params = new CommonParamsBean();
    params.setOrderId(ChartOrderPayFinishActivity.getOrderId(activity));
    return params;
  }

  @Override
  public final Type getType()
  {
    // The same class that onComplete casts its result to.
    return ChartBusDetailBean.class;
  }
}
