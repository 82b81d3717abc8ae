/*
 * Loads the member's coupons for an order. doGetCouponList passes the start city, the order
 * amount, the line item and the coupon the other leg holds. submitNetParams sends these with
 * can-use flag "N". onComplete stores the CouponListBean and posts MSG_COUPON_LIST.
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

/**
 * Network callback holding a city, a line item and two strings for its callbacks.
 */
final class OrderFillinUtil$4 extends CttripUIListener {
    CityBean cityBean;
    String firstValue;
    LineItemBean lineItemBean;
    String secondValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17915, 17916, 17917});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$4(OrderFillinUtil util, CityBean cityBean, String firstValue, LineItemBean lineItemBean, String secondValue) {
        this.util = util;
        this.cityBean = cityBean;
        this.firstValue = firstValue;
        this.lineItemBean = lineItemBean;
        this.secondValue = secondValue;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Shares the couponListBean field with $5, so whichever of the two requests completes last
        // decides what getCouponListBean returns. A failure stores null.
        OrderFillinUtil.access$3400(util, OrderFillinUtil.answer(result, status, CouponListBean.class));
        util.notifyDone(OrderFillinUtil.MSG_COUPON_LIST, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // A null city sends a null start city id, but lineItemBean, read on the next line, must
        // not be null.
        params.setStartCityId(cityBean == null ? null : cityBean.getCityId());
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setOrderMoney(firstValue);
        // a coupon the other leg of the trip uses already
        params.setPkCouponId(secondValue);
        // Flag "N" is the only difference in the request from $5, which sends "Y" plus an order
        // class.
        params.setCanUseFlag("N");
        return params;
    }

    @Override
    public final Type getType() {
        return CouponListBean.class;
    }
}
