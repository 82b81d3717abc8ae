/*
 * Queries coupons with can-use flag "Y" from the same endpoint as the coupon list. doGetCanUseFlag
 * passes the city, line item, order amount, the other leg's coupon and a leg flag, and
 * submitNetParams sends them all. onComplete stores the CouponListBean and posts MSG_CAN_USE_FLAG.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

final class OrderFillinUtil$5 extends CttripUIListener {
    CityBean cityBean;
    LineItemBean lineItemBean;
    String firstValue;
    String secondValue;
    boolean flag;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17843, 17844, 17845});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$5(OrderFillinUtil util, CityBean cityBean, LineItemBean lineItemBean, String firstValue, String secondValue, boolean flag) {
        this.util = util;
        this.cityBean = cityBean;
        this.lineItemBean = lineItemBean;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Writes the same couponListBean field as $4 but posts its own message, MSG_DONE_FIFTH
        // plus 100, so the handler can tell the two answers apart.
        OrderFillinUtil.access$3400(util, OrderFillinUtil.answer(result, status, CouponListBean.class));
        util.notifyDone(OrderFillinUtil.MSG_CAN_USE_FLAG, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // A null city gives a null start city id; lineItemBean must not be null.
        params.setStartCityId(cityBean == null ? null : cityBean.getCityId());
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setOrderMoney(firstValue);
        // a coupon the other leg of the trip uses already
        params.setPkCouponId(secondValue);
        params.setCanUseFlag("Y");
        // true sends order class "1" for the first leg, and false sends "2".
        params.setOrderClass(flag ? "1" : "2");
        return params;
    }

    @Override
    public final Type getType() {
        return CouponListBean.class;
    }
}
