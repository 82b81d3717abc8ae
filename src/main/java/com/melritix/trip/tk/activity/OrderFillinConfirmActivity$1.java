/*
 * Handles the messages of the order confirm page on the main thread. MSG_DONE takes the pay
 * information from the query helper and works out each leg's other reductions and held coupon. It
 * then shows the order and asks for the red packet, the coins and coupon availability. Those
 * answers come back as MSG_RED_PACKET, MSG_COIN_CT and MSG_CAN_USE_FLAG, which refresh the price
 * bar or the coupon rows. Failures show a tip, and MSG_LASTTIME_SHOW shows a dialog that leaves
 * the page.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.AccountInfoBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.HandlerCASE;

final class OrderFillinConfirmActivity$1 extends Handler
{
  OrderFillinConfirmActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{20248, 20249});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OrderFillinConfirmActivity$1(OrderFillinConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message) {
        switch (message.what) {
            case HandlerCASE.MSG_DONE:
                // the pay information of the order(s): the page is built from it
                activity.payInfo = activity.orderQueryHelper.payInfo;
                // The money changes are completed from the new pay information before anything is
                // shown.
                activity.moneyChanges = activity.completeMoneyChanges(activity.moneyChanges, activity.payInfo);
                // The list must hold at least one leg; a second leg, when present, is the return.
                List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity> legs = activity.payInfo.getDetail()
                        .getOrderDetailMapList();
                // each leg's 立减 (what its order has off besides the deductions chosen here), and
                // the coupon its order holds, chosen here until another is
                activity.premiumFirstLeg = reduced(legs.get(0));
                activity.coupon = heldCoupon(legs.get(0));
                if (legs.size() > 1) {
                    activity.premiumSecondLeg = reduced(legs.get(1));
                    activity.returnCoupon = heldCoupon(legs.get(1));
                }
                // A balance already set is kept; otherwise zero is used until MSG_RED_PACKET sets
                // the balance.
                if (activity.payableAmount == null) {
                    activity.payableAmount = 0.0;
                }
                activity.showOrderDetail();
                activity.hideLoading();
                // the member's red packet and coins, and whether a coupon can be used
                activity.orderFillinUtil.doGetRedPacket();
                activity.orderFillinUtil.doGetCoinCt();
                // The coupon check uses the ticket total of the single direction for a single
                // trip, and of the inbound direction otherwise.
                activity.orderFillinUtil.doGetCanUseFlag(activity.startCity, activity.lineItem,
                        String.valueOf(activity.calculateTicketTotal(activity.isSingleTrip
                                ? OrderFillinConfirmActivity.LineDirection.SINGLE : OrderFillinConfirmActivity.LineDirection.INBOUND)),
                        null, true);
                break;
            case HandlerCASE.MSG_FAIL:
            case HandlerCASE.MSG_NET_ERROR:
                activity.cancelLoadingDialog();
                // message.obj is cast to String and shown as the tip text.
                activity.tip((String) message.obj);
                break;
            case OrderFillinUtil.MSG_RED_PACKET:
                RedPacketBean redPacket = activity.orderFillinUtil.getRedPacketBean();
                if (redPacket != null && "0".equals(redPacket.getResult()) && redPacket.getDetail() != null) {
                    // The red-packet balance goes into payableAmount; text that cannot be parsed
                    // gives 0.
                    activity.payableAmount = money(redPacket.getDetail().getCbBal());
                    activity.refreshPriceBar();
                }
                break;
            case OrderFillinUtil.MSG_COIN_CT:
                AccountInfoBean account = activity.orderFillinUtil.getAccountInfoBean();
                if (account != null && "0".equals(account.getResult()) && account.getDetail() != null
                        && account.getDetail().getUserCtwMoney() != null) {
                    // coins are a hundred to the yuan
                    activity.coinTotal = CalculateUtil.div(money(account.getDetail().getUserCtwMoney().getAvailableInt()), 100.0, 2);
                    activity.refreshPriceBar();
                }
                break;
            case OrderFillinUtil.MSG_CAN_USE_FLAG:
                CouponListBean canUse = activity.orderFillinUtil.getCouponListBean();
                // Anything but a valid answer with "Y" counts as no usable coupon and passes
                // colour resource 0.
                boolean any = canUse != null && "0".equals(canUse.getResult()) && canUse.getDetail() != null
                        && "Y".equals(canUse.getDetail().getHaveCanUseFlag());
                String text = any ? "\u5feb\u6765\u7528\u4f18\u60e0\u5238[GO!]" : "\u6682\u65e0\u53ef\u4f7f\u7528\u4f18\u60e0\u5238";
                // A leg that already holds a coupon keeps its coupon row unchanged.
                if (activity.couponFragment != null && activity.coupon == null) {
                    activity.couponFragment.setDeduction(text, any ? R.color.orange_main_v2 : 0);
                }
                if (activity.returnCouponFragment != null && activity.returnCoupon == null) {
                    activity.returnCouponFragment.setDeduction(text, any ? R.color.orange_main_v2 : 0);
                }
                break;
            case HandlerCASE.MSG_LASTTIME_SHOW:
                // the time to pay is over
                activity.showChooseDoubleDialog(1, "\u8ba2\u5355\u5df2\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355",
                        "\u77e5\u9053\u4e86", new OrderFillinConfirmActivity$4(activity, activity, ViewEvent.FROM_DIALOG), "",
                        null, false);
                break;
            default:
                break;
        }
  }

    /**
     * What the server took off the leg's order besides the coupon, red packet and coins, which this
     * page chooses again (the rows named as the page's rows 1 to 3).
     */
    private double reduced(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity leg) {
        List<String> chosenHere = new ArrayList<String>();
        // subList(1, 4) takes indices 1, 2 and 3, so singleAttributeList needs at least four rows.
        for (PriceBarKeyValueBean row : activity.singleAttributeList.subList(1, 4)) {
            chosenHere.add(row.getKey());
        }
        double sum = 0;
        if (leg.getAttributeList() != null) {
            for (AttributeList row : leg.getAttributeList()) {
                // For example, rows named for a coupon (5), a red packet (2) and another discount
                // (3) give 3 when the first two names are among the rows chosen here.
                if (!chosenHere.contains(row.getPayName())) {
                    sum = CalculateUtil.sum(sum, money(row.getPayMoney()));
                }
            }
        }
        return sum;
    }

    /** The coupon the leg's order holds (its id and amount), or null. */
    private static CouponListBean.Detail.Data heldCoupon(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity leg) {
        NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.RequestDetailEntity request = leg.getRequestDetail();
        // A null or empty coupon id means no coupon; the request detail itself must not be null.
        if (TextUtils.isEmpty(request.getYhqId())) {
            return null;
        }
        CouponListBean.Detail.Data coupon = new CouponListBean.Detail.Data();
        coupon.setPkCouponId(request.getYhqId());
        coupon.setCanUseMoney(request.getYhqMoney());
        // The rebuilt coupon carries only its id, its amount and the flag "Y"; its other fields
        // stay unset.
        coupon.setCanUserFlag("Y");
        return coupon;
    }

    private static double money(String value) {
        try {
            // Null or unparsable text gives 0, so "12.5" gives 12.5 and "abc" gives 0.
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
