/*
 * Network listener that puts the chosen deductions onto the order or orders. submitNetParams
 * builds the request from the activity's coupons, red packet and coin amounts. On result "0",
 * onComplete opens the pay page with the order and line extras and closes this page. Any other
 * outcome shows a tip and keeps the page. getType makes the answer parse as a BaseResponseBean.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.content.Intent;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.CalculateUtil;
import java.lang.reflect.Type;

final class OrderFillinConfirmActivity$2 extends CttripUIListener
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20071, 20072, 20073});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$2(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        activity.cancelLoadingDialog();
        // A failed status or a result of another type both count as no answer, and the status note
        // is shown.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS && result instanceof BaseResponseBean
                ? (BaseResponseBean) result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // the deductions are on the order(s): the pay page follows
        Intent intent = new Intent(activity, OrderPayActivity.class);
        // The pay page gets both legs' lines and schedules; for a single trip, the return entries
        // carry whatever the activity holds for them.
        intent.putExtra("orderid", activity.orderId);
        intent.putExtra("startcity", activity.startCity);
        intent.putExtra("endcity", activity.endCity);
        intent.putExtra("lineitem", activity.lineItem);
        intent.putExtra("lineitem2", activity.returnLineItem);
        intent.putExtra("filteronesch", activity.filterSchedule);
        intent.putExtra("filteronesch2", activity.returnFilterSchedule);
        activity.startActivity(intent);
        activity.finish();
  }

  @Override
  public final CommonParamsBean submitNetParams() {
        // each leg's coupon, red packet (when ticked) and coin (when ticked, in hundredths)
        CommonParamsBean params = new CommonParamsBean();
        // orderId holds one id, or two separated by a comma for a return; "101,102" sends 101 for
        // the outbound leg and 102 for the return.
        String[] ids = activity.orderId.split(",");
        // Each tick is read once and applies to both legs.
        boolean redPacket = activity.redPacketFragment != null && activity.redPacketFragment.isUseChecked();
        boolean coin = activity.coinFragment != null && activity.coinFragment.isUseChecked();
        params.setOrderIdGo(ids[0]);
        if (activity.coupon != null) {
            params.setYhqIdGo(activity.coupon.getPkCouponId());
            params.setYhqMoneyGo(activity.coupon.getCanUseMoney());
        }
        // A leg's red packet is sent only when it is ticked and that leg's amount is positive.
        if (redPacket && activity.redPacketFirstLeg > 0) {
            params.setCbFlagGo("Y");
            params.setCbMoneyGo(String.valueOf(activity.redPacketFirstLeg));
        }
        if (coin && activity.coinFirstLeg > 0) {
            params.setIntFlagGo("Y");
            // Coins are sent in hundredths, so 2.5 becomes 250, and the int cast drops any
            // fraction.
            params.setIntAmountGo(String.valueOf((int) CalculateUtil.mul(activity.coinFirstLeg, 100.0)));
        }
        // The return fields are filled only when there is a second id.
        if (ids.length > 1) {
            params.setOrderIdBack(ids[1]);
            if (activity.returnCoupon != null) {
                params.setYhqIdBack(activity.returnCoupon.getPkCouponId());
                params.setYhqMoneyBack(activity.returnCoupon.getCanUseMoney());
            }
            if (redPacket && activity.redPacketSecondLeg > 0) {
                params.setCbFlagBack("Y");
                params.setCbMoneyBack(String.valueOf(activity.redPacketSecondLeg));
            }
            if (coin && activity.coinSecondLeg > 0) {
                params.setIntFlagBack("Y");
                params.setIntAmountBack(String.valueOf((int) CalculateUtil.mul(activity.coinSecondLeg, 100.0)));
            }
        }
        return params;
  }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
