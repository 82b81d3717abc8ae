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
    CityBean orderFromCity;
    String key;
    String from;
    String destCityID;
    String bookType;
    /**
     * roomNum is kept as a String, and nothing here parses it.
     */
    String roomNum;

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
     * orderFromCity comes first here but third in LineOrderLoader.queryPromotion(key, from, orderFromCity,
     * ...); the remaining strings keep the same order.
     */
    MatchCityListener(LineOrderLoader loader, CityBean orderFromCity, String key, String from, String destCityID,
                      String bookType, String roomNum) {
        this.loader = loader;
        this.orderFromCity = orderFromCity;
        this.key = key;
        this.from = from;
        this.destCityID = destCityID;
        this.bookType = bookType;
        this.roomNum = roomNum;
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
     * One plan: carry station (key), stop (from), destination (orderFromCity), city id, plan id
     * (bookType) and price (roomNum).
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCarryStaId(key);
        params.setEndStationId(from);
        params.setEndId(orderFromCity.getCityId());
        params.setEndTypeId(orderFromCity.getEndTypeId());
        params.setCityId(destCityID);
        params.setPlanId(bookType);
        params.setTicketPrice(roomNum);
        return params;
    }
}
