/*
 * Asks how many seats of one schedule can still be bought. doGetMaxSeatsCanBuy passes the line
 * item, and submitNetParams copies its schedule id, station map, date, time and carrying station
 * into the request. onComplete keeps the MaxSeatsCanBuyBean answer on the util and then posts
 * MSG_MAX_SEATS.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.line.MaxSeatsCanBuyBean;

final class OrderFillinUtil$10 extends CttripUIListener {
    LineItemBean lineItemBean;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11874, 11875, 11876});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same fields and constructor as $6 and $7; only the callbacks differ.
     */
    OrderFillinUtil$10(OrderFillinUtil util, LineItemBean lineItemBean) {
        this.util = util;
        this.lineItemBean = lineItemBean;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // A failed request or an answer of another type stores null, overwriting the count from an
        // earlier call. The caller can also replace it through setMaxSeatsCanBuyBean.
        OrderFillinUtil.access$4400(util, OrderFillinUtil.answer(result, status, MaxSeatsCanBuyBean.class));
        util.notifyDone(OrderFillinUtil.MSG_MAX_SEATS, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // lineItemBean is read only here, when the request is built, so it must not be null by
        // then.
        params.setPlanId(lineItemBean.getSchId());
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setPlanTime(lineItemBean.getDrvTime());
        params.setCarryStaId(lineItemBean.getCarryStaId());
        return params;
    }

    @Override
    public final Type getType() {
        return MaxSeatsCanBuyBean.class;
    }
}
