/*
 * Loads the fill-in facts (request "hotelOrderInfo") once onCreate starts it. On a good answer the
 * activity fills its header, prices, room and arrival lists and price bar, marks prices as loaded,
 * and then applies a room count so guest rows, totals and the bonus follow. Any failure shows the
 * server's note, or the status note when there is no answer body. After a failure prices stay
 * unloaded, so checkOrder keeps refusing to submit.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.orders.bean.HotelSubmitOrderBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelOrderFillinActivity$4 extends CttripUIHotelListener {
    boolean flag;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18714, 18715, 18716});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$4(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    /**
     * The fill-in facts: the page shows them, then the rooms chosen so far (with the bonus).
     */
    @Override
    public final void onComplete(Object json, NetUtils.NetRequestStatus status) {
        HotelSubmitOrderBean bean = (HotelSubmitOrderBean) json;
        flag = true;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // access$3800 must run first: it sets totalPrice, stayDays and roomCount, which
        // setRoomCount reads.
        HotelOrderFillinActivity.access$3800(activity, bean.getDetail());
        // From here on checkOrder no longer refuses for loading prices.
        HotelOrderFillinActivity.access$6500(activity);
        // The count kept is the one chosen so far, capped by the server's room count and at least
        // 1. Chosen 3 with "2" from the server gives 2; "0" gives 1. A roomNum that is not a
        // number makes parseInt throw.
        HotelOrderFillinActivity.roomsChosen(activity, Math.max(1, Math.min(HotelOrderFillinActivity.access$5000(activity),
                Integer.parseInt(bean.getDetail().getRoomNum()))));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setHotelId(extra("hotelId"));
        params.setCityId(extra("cityId"));
        params.setRid(extra("roomId"));
        params.setPid(extra("ratePlanId"));
        params.setStartDate(HotelOrderFillinActivity.access$5200(activity));
        params.setEndDate(HotelOrderFillinActivity.access$5100(activity));
        return params;
    }

    private String extra(String name) {
        return activity.getIntent().getStringExtra(name);
    }

    @Override
    public final Type getType() {
        return HotelSubmitOrderBean.class;
    }
}
