/*
 * Fetches the coin deduction ratio for the return leg, in the same way as the first-leg request.
 * The end city serves as the start city, with the return line's station map id and departure date.
 * The parsed ratio goes into returnCoinRate. A failed answer, a missing detail or an unparsable
 * ratio leaves that field unchanged.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.tk.bean.TicketFeeBean;
import java.lang.reflect.Type;

final class OrderFillinConfirmActivity$6 extends CttripUISeniorListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20728, 20729, 20730});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$6(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // the share of the amount coin may pay, for the second leg
        TicketFeeBean bean = status == NetUtils.NetRequestStatus.SUCCESS && result instanceof TicketFeeBean
                ? (TicketFeeBean) result : null;
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            return;
        }
        try {
            activity.returnCoinRate = Double.parseDouble(bean.getDetail().getIntDeductionRatio());
        } catch (RuntimeException e) {
            return;
        }
        // Without payableAmount the bar is not refreshed yet; a later refreshPriceBar uses
        // returnCoinRate.
        if (activity.payableAmount != null) {
            activity.refreshPriceBar();
        }
  }

  @Override
  public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The return leg starts from the trip's end city, so endCity's id is sent as the start
        // city.
        params.setStartCityId(activity.endCity.getCityId());
        params.setStationMapId(activity.returnLineItem.getStationMapId());
        params.setPlanDate(activity.returnLineItem.getDrvDate());
        return params;
  }

    @Override
    public final Type getType() {
        return TicketFeeBean.class;
    }
}
