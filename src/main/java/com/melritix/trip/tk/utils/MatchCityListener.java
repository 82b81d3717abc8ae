package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.SchPromotionBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.util.ArrayList;

final class MatchCityListener extends CttripUIListener {
    CityBean endCity;
    String carryStaId;
    String stopId;
    String cityId;
    String planId;
    /**
     * price is kept as a String, and nothing here parses it.
     */
    String price;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        // Runs once, before the first instance is built.
        fixHelper.fixfunc(new int[]{15148, 15149, 15150});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * endCity comes first here but third in LineOrderLoader.queryPromotion(carryStaId, stopId, endCity,
     * ...); the remaining strings keep the same order.
     */
    MatchCityListener(LineOrderLoader loader, CityBean endCity, String carryStaId, String stopId, String cityId,
                      String planId, String price) {
        this.loader = loader;
        this.endCity = endCity;
        this.carryStaId = carryStaId;
        this.stopId = stopId;
        this.cityId = cityId;
        this.planId = planId;
        this.price = price;
    }

    /**
     * The promotions of the plan join loader.details; the loader's handler is told (MSG_DONE).
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        SchPromotionBean promotions = LineOrderLoader.toBean(response, SchPromotionBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || promotions == null || !"0".equals(promotions.getResult())
                || promotions.getDetail() == null) {
            return;
        }
        if (loader.details == null) {
            loader.details = new ArrayList<SchPromotionBean.Detail>();
        }
        loader.details.addAll(promotions.getDetail());
        loader.sendEmptyMessage(loader.context, LineOrderLoader.access$3000(loader), HandlerCASE.MSG_DONE);
    }

    /**
     * One plan: carry station, stop, destination, city id, plan id
     * and price.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCarryStaId(carryStaId);
        params.setEndStationId(stopId);
        params.setEndId(endCity.getCityId());
        params.setEndTypeId(endCity.getEndTypeId());
        params.setCityId(cityId);
        params.setPlanId(planId);
        params.setTicketPrice(price);
        return params;
    }
}
