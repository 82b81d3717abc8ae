/*
 * Network callback for the getAccInfoCount request that onCreate starts. It sends an empty
 * parameter bean, expects a RedPacketBean, and on success gives the account to the activity. The
 * activity first stores the bean and then draws the balance row from it.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
  
  /** The member's account (getAccInfoCount) for the balance row. */
  @Override
  public final void onComplete(Object t, NetUtils.NetRequestStatus status)
  {
    RedPacketBean bean = (RedPacketBean) t;
    // Only a SUCCESS status with result "0" is used. On any other answer the balance row keeps the
    // GONE state set in onCreate.
    if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())) {
      // The bean is stored before the row is drawn, so unticking the balance later can redraw the
      // row from the same bean.
      ChartOrderPayActivity.access$3200(activity, bean);
      ChartOrderPayActivity.access$3500(activity, bean);
    }
  }
  
  @Override
  public final CommonParamsBean submitNetParams()
  {
    // An empty CommonParamsBean is sent, so this request carries no order-specific value.
    return new CommonParamsBean();
  }
  
  @Override
  public final Type getType()
  {
    return RedPacketBean.class;
  }
}
