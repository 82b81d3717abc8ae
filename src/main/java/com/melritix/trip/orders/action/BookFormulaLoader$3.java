/*
 * Third step: it requests the presale data for the departure city and the order. It then builds
 * the departure CityBean from the city reply and the destination CityBean from the order's request
 * detail. Both go, with the presale and the order detail, to BookFormulaLoader$4 for the last
 * request. Any failure ends the chain with a tip.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.CityRefreshBean;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RequestDetail;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class BookFormulaLoader$3 extends CttripUIListener {
    String orderId;

    BookFormulaLoader loader;

    OrderDetailBean orderDetail;

    /**
     * Reply of step two; its detail supplies both the request parameter and the departure city.
     */
    CityRefreshBean cityRefresh;

    static {
        fixHelper.fixfunc(new int[]{22571, 22572, 22573});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     BookFormulaLoader$3(BookFormulaLoader loader, String orderId, OrderDetailBean orderDetail,
            CityRefreshBean cityRefresh) {
        this.loader = loader;
        this.orderId = orderId;
        this.orderDetail = orderDetail;
        this.cityRefresh = cityRefresh;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            loader.activity.tip(statusCode.getNote());
            return;
        }
        PreSaleBean preSale = (PreSaleBean) apiResponse;
        if (!"0".equals(preSale.getResult()) || preSale.getDetail() == null) {
            loader.activity.tip(preSale.getResultNote());
            return;
        }
        // The end city's id, name and type come from the original order, so the new booking keeps
        // the same destination.
        RequestDetail request = orderDetail.getDetail().getRequestDetail();
        CityBean from = new CityBean();
        // The departure city takes its id, name and pinyin from the fresh city lookup rather than
        // from the order.
        from.setCityId(cityRefresh.getDetail().getCityId());
        from.setCityName(cityRefresh.getDetail().getCityName());
        from.setCityPinyin(cityRefresh.getDetail().getCityPinyinUrl());
        CityBean to = new CityBean();
        to.setCityId(request.getEndId());
        to.setCityName(request.getEndCity());
        to.setEndTypeId(request.getEndTypeId());
        // Starts step four with everything the search screen needs.
        CttripNetExcutor.executor(loader.activity, "bookFormulatReserve", new BookFormulaLoader$4(loader, from, to, preSale, orderDetail));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The city id sent is the one returned by step two.
        params.setStartCityId(cityRefresh.getDetail().getCityId());
        params.setOrderId(orderId);
        return params;
    }

    @Override
    public final Type getType() {
        return PreSaleBean.class;
    }
}
