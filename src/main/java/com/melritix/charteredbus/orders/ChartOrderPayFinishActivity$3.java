/*
 * Listener for the queryVendor request, which showOrderResult fires only for a successful order.
 * It sends the order id and keeps vendorLoadingFlag true while the request is out. When the reply
 * carries a non-empty prompt, it adds that prompt to the footer text.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.QueryVendorBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

  /** The vendor's word to the passenger (queryVendor) under the result. */
  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status)
  {
    // The flag is cleared whether or not the reply is usable; it is set again only when
    // submitNetParams next runs.
    ChartOrderPayFinishActivity.getVendorLoadingFlag(activity).set(false);
    QueryVendorBean bean = (QueryVendorBean) result;
    // TextUtils.isEmpty is true for both null and "", so a missing prompt and an empty prompt are
    // both skipped.
    if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())
        && bean.getDetail() != null && !TextUtils.isEmpty(bean.getDetail().getPromptInfo())) {
      // The footer already holds the success notice, set in showOrderResult before this request
      // began, so the prompt goes on a new line after it; each usable reply appends once more.
      ChartOrderPayFinishActivity.getFooterText(activity).append("\n" + bean.getDetail().getPromptInfo());
    }
  }

  @Override
  public final CommonParamsBean submitNetParams()
  {
    // Raised here, when the request is built, and lowered again in onComplete.
    ChartOrderPayFinishActivity.getVendorLoadingFlag(activity).set(true);
    CommonParamsBean params = new CommonParamsBean();
    params.setOrderId(ChartOrderPayFinishActivity.getOrderId(activity));
    return params;
  }

  @Override
  public final Type getType()
  {
    return QueryVendorBean.class;
  }
}
