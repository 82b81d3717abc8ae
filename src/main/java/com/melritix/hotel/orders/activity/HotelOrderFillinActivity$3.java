/*
 * Asks the server (request "huiYuanPrice") for the member's bonus on the current room and stay for
 * a given number of rooms. On a good answer it shows that bonus on the fill-in page. setRoomCount
 * starts it through access$4200 on every room-count change, passing the count as text in value.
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

final class HotelOrderFillinActivity$3 extends CttripUIHotelListener {
    boolean flag;
    String value;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18777, 18778, 18779});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$3(HotelOrderFillinActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    /**
     * The member's bonus for value rooms; a failure leaves it out.
     */
    @Override
    public final void onComplete(Object json, NetUtils.NetRequestStatus status) {
        HotelSubmitOrderBean bean = (HotelSubmitOrderBean) json;
        flag = true;
        // Only a successful status with result "0" and a detail updates the bonus; otherwise
        // whatever bonus was shown before stays.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            HotelOrderFillinActivity.access$3900(activity, bean.getDetail().getJiangjin());
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Hotel, room and rate plan come from the page's launch extras; the dates are the ones
        // read in onCreate.
        params.setHotelId(extra("hotelId"));
        params.setRid(extra("roomId"));
        params.setPid(extra("ratePlanId"));
        params.setStartDate(HotelOrderFillinActivity.access$5200(activity));
        params.setEndDate(HotelOrderFillinActivity.access$5100(activity));
        // rm carries the room count as text, e.g. "2".
        params.setRm(value);
        return params;
    }

    private String extra(String name) {
        return activity.getIntent().getStringExtra(name);
    }

    @Override
    public final Type getType() {
        // onComplete casts the answer to this class, so the two must match.
        return HotelSubmitOrderBean.class;
    }
}
