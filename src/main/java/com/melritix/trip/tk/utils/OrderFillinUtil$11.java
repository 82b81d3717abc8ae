/*
 * Fetches the buying notice for a start city. doGetBuyNotice passes the city, the notice type and
 * the carrying station, and submitNetParams puts them in the request. onComplete keeps the
 * BuyNoticeBean on the util and posts MSG_BUY_NOTICE, or MSG_NET_ERROR with that code in arg1 when
 * the request did not succeed.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.BuyNoticeBean;

final class OrderFillinUtil$11 extends CttripUIListener {
    CityBean cityBean;
    String firstValue;
    String secondValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11455, 11456, 11457});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$11(OrderFillinUtil util, CityBean cityBean, String firstValue, String secondValue) {
        this.util = util;
        this.cityBean = cityBean;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        OrderFillinUtil.access$3300(util, OrderFillinUtil.answer(result, status, BuyNoticeBean.class));
        util.notifyDone(OrderFillinUtil.MSG_BUY_NOTICE, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // A null city is allowed and sends a null start city id. The other two values are passed
        // on as given, null included.
        params.setStartCityId(cityBean == null ? null : cityBean.getCityId());
        params.setNoticeTypeId(firstValue);
        params.setCarryStaId(secondValue);
        return params;
    }

    @Override
    public final Type getType() {
        return BuyNoticeBean.class;
    }
}
