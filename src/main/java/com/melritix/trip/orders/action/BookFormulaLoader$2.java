/*
 * Second step of the booking chain. It asks for the departure city using the start city id in the
 * order detail from step one. On a good reply it hands the city, the detail and the order id to
 * BookFormulaLoader.access$3000, which starts step three.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.CityRefreshBean;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Carries the OrderDetailBean reference captured at construction, alongside the loader. It is
 * package-private, so it is created only from within com.melritix.trip.orders.action.
 */
final class BookFormulaLoader$2 extends CttripUIListener {
    BookFormulaLoader loader;

    OrderDetailBean orderDetail;

    static {
        fixHelper.fixfunc(new int[]{22615, 22616, 22617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BookFormulaLoader$2(BookFormulaLoader loader, OrderDetailBean orderDetail) {
        this.loader = loader;
        this.orderDetail = orderDetail;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            loader.activity.tip(statusCode.getNote());
            return;
        }
        CityRefreshBean city = (CityRefreshBean) apiResponse;
        // Same success rule as step one: result "0" and a non-null detail, or else the note is
        // shown and the chain stops.
        if (!"0".equals(city.getResult()) || city.getDetail() == null) {
            loader.activity.tip(city.getResultNote());
            return;
        }
        BookFormulaLoader.access$3000(loader, city, orderDetail, loader.orderId);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Reads the start city id from the order's request detail kept since step one.
        params.setCityId(orderDetail.getDetail().getRequestDetail().getFkStartCityId());
        return params;
    }

    @Override
    public final Type getType() {
        return CityRefreshBean.class;
    }
}
