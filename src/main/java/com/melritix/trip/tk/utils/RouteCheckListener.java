/*
 * Asks for the reservation period of a route for PreSaleLoader.requestReserve: submitNetParams
 * sends the start city id, the destination's id and the destination's end type id, and onComplete
 * stores the parsed BookFormulateReserveBean in loader.reserveInfo and picks the done code from
 * checkRoute.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * The back reference is a PreSaleLoader (bookFormulatReserve).
 */
final class RouteCheckListener extends CttripUIListener {
    CityBean fromCity;
    CityBean toCity;
    /**
     * Changes only which done code is sent; the request is the same either way.
     */
    boolean checkRoute;

    /**
     * 向上引用,回调时使用到其成员
     */
    PreSaleLoader loader;

    static {
        fixHelper.fixfunc(new int[]{10388, 10389, 10390});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same argument order as PreSaleLoader.requestReserve(fromCity, toCity, checkRoute); values are stored as
     * passed.
     */
    RouteCheckListener(PreSaleLoader loader, CityBean fromCity, CityBean toCity, boolean checkRoute) {
        this.loader = loader;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.checkRoute = checkRoute;
    }

    /**
     * The reservation period lands in reserveInfo; MSG_DONE_SIXTH when the route was checked,
     * MSG_DONE_SEVENTH otherwise, MSG_NET_ERROR for a failed request.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // A null response gives null here and ends in MSG_NET_ERROR even when the status is
        // SUCCESS.
        BookFormulateReserveBean reserve = LineOrderLoader.toBean(response, BookFormulateReserveBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || reserve == null) {
            PreSaleLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        PreSaleLoader.access$3200(loader, reserve);
        PreSaleLoader.access$3000(loader).sendEmptyMessage(checkRoute ? HandlerCASE.MSG_DONE_SIXTH
                : HandlerCASE.MSG_DONE_SEVENTH);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // requestReserve builds this listener only when both cities and both ids are non-null, so
        // on that path these reads never meet a null city.
        params.setStartCityId(fromCity.getCityId());
        params.setCityId(toCity.getCityId());
        params.setEndTypeId(toCity.getEndTypeId());
        return params;
    }
}
