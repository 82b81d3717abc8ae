/*
 * Network listener for the room prices of the current stay, sent by loadRoomPrices after the
 * check-out is set. Success and failure both end in showRooms: success with the rooms, failure
 * with a null list and a note. The loading dialog started before the request therefore always
 * ends.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.RoomPriceBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelPriceListener extends CttripUIHotelListener {

    HotelDetailActivity activity;
    boolean refresh;
    boolean checkIn;

    static {
        fixHelper.fixfunc(new int[]{9861, 9862, 9863});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPriceListener(HotelDetailActivity activity, boolean refresh) {
        this.activity = activity;
        this.checkIn = refresh;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        RoomPriceBean bean = (RoomPriceBean) response;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            HotelDetailActivity.showRooms(activity, null, bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        HotelDetailActivity.showRooms(activity, bean.getDetail(), null);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Parameters come from roomParams at submit time, so the request carries the days current
        // then.
        return HotelDetailActivity.roomParams(activity);
    }

    @Override
    public final Type getType() {
        return RoomPriceBean.class;
    }

}
