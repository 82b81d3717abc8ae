/*
 * Callback for the cbsOrderDetail request, used both to load the order and to check it again right
 * before paying. state and flag come from setPayState: ("load", false) draws the order through
 * access$3300, and ("pay", true) starts payment through access$4200. Either way the answer must
 * have result "0", a detail, an order detail, and a status that maps to WAIT_PAY; otherwise a
 * dialog is shown instead.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.OrderStatusMapper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ChartOrderPayActivity$4
  extends CttripUIChartListener
{
  /**
   * "load" or "pay"; ChartOrderPayActivity$4$3 reads it to decide whether a failure finishes the
   * screen.
   */
  String state;
  /**
   * A Boolean compared with Boolean.TRUE, so a null value counts as false.
   */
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
  
  /**
   * An order no longer to pay: its detail or home. Else "load" shows it, "pay" (flag) pays.
   */
  @Override
  public final void onComplete(Object t, NetUtils.NetRequestStatus status)
  {
    ChartBusDetailBean bean = (ChartBusDetailBean) t;
    // A failure at any level rejects the whole answer, so the code below may call
    // getDetail().getOrderDetail() without further checks.
    if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null
        || bean.getDetail().getOrderDetail() == null) {
      activity.cancelLoadingDialog();
      activity.showChooseDoubleDialog(1, bean == null ? status.getNote() : bean.getResultNote(), "\u77e5\u9053\u4e86",
          new ChartOrderPayActivity$4$3(this, activity, "DIALOG"), "", null, false);
      return;
    }
    // An order whose status no longer maps to WAIT_PAY stops here, before any pay helper runs or
    // the order is drawn again.
    if (OrderStatusMapper.fromStatus(bean.getDetail().getOrderDetail().getOthOrderStatus())
        != OrderStatusMapper.OrderStatus.WAIT_PAY) {
      activity.cancelLoadingDialog();
      activity.showChooseDoubleDialog(2, "\u8ba2\u5355\u72b6\u6001\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c",
          "\u67e5\u770b\u8ba2\u5355", new ChartOrderPayActivity$4$1(this, activity, "DIALOG"),
          "\u8fd4\u56de\u9996\u9875", new ChartOrderPayActivity$4$2(this, activity, "DIALOG"), false);
      return;
    }
    // On the pay path the loading dialog stays open. access$4200 closes it when it stops without a
    // request, and otherwise resultHandler closes it when a pay helper answers.
    if (Boolean.TRUE.equals(flag)) {
      ChartOrderPayActivity.access$4200(activity);
    } else {
      activity.cancelLoadingDialog();
      // The dialog is closed before drawing, so a parse failure inside access$3300 cannot leave it
      // open.
      ChartOrderPayActivity.access$3300(activity, bean);
    }
  }
  
  @Override
  public final CommonParamsBean submitNetParams()
  {
    CommonParamsBean params = new CommonParamsBean();
    // The id is the intent extra that onCreate reads, so "load" and "pay" ask about the same
    // order.
    params.setOrderId(ChartOrderPayActivity.getOrderId(activity));
    return params;
  }
  
  @Override
  public final Type getType()
  {
    return ChartBusDetailBean.class;
  }
}
