/*
 * Sends the finished order (request "saveHotelOrder") and handles the answer. submitNetParams
 * reads the guest names, mobile, contact name and remark that checkOrder stores just before, so it
 * only carries real values after a passed check. The total it sends is the one-room stay price
 * times the rooms. A good answer sets the shared order-refresh flag, opens
 * HotelOrderFinishActivity with the order code, hotel name and city, and closes this page. A
 * refusal or failure shows a message and leaves the page open for another try.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.Map;

final class HotelOrderFillinActivity$5 extends CttripUIHotelListener {
    boolean flag;
    HotelOrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18689, 18690, 18691});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFillinActivity$5(HotelOrderFillinActivity activity) {
        this.activity = activity;
    }

    /**
     * The order made: the order lists refresh and the finish page shows it; a refusal shows its
     * note.
     */
    @Override
    public final void onComplete(Object json, NetUtils.NetRequestStatus status) {
        // The loading dialog opened by submitOrder closes on every outcome, before any early
        // return.
        activity.cancelLoadingDialog();
        BaseResponseBean bean = (BaseResponseBean) json;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // flag lets the success branch run once, so a repeated answer cannot open a second finish
        // page.
        if (flag) {
            return;
        }
        flag = true;
        Constant.ORDERREFRESH = true;
        Map<String, String> detail = ((SavedOrder) bean).detail;
        Intent intent = new Intent(activity, HotelOrderFinishActivity.class);
        intent.putExtra("orderId", detail.get("orderCode"));
        intent.putExtra("hotelName", detail.get("hotelName"));
        // The answer's "cityId" is passed on under "cityCode", the key HotelOrderFinishActivity
        // reads.
        intent.putExtra("cityCode", detail.get("cityId"));
        activity.startActivity(intent);
        // Closing this page means Back from the finish page does not return to a form whose order
        // is already placed.
        activity.finish();
    }

    /**
     * The room, the stay, the rooms with one guest each, the mobile, the latest arrival and the
     * total the page showed.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setHotelId(extra("hotelId"));
        params.setCityId(extra("cityId"));
        params.setRid(extra("roomId"));
        params.setPid(extra("ratePlanId"));
        params.setStartDate(HotelOrderFillinActivity.access$5200(activity));
        params.setEndDate(HotelOrderFillinActivity.access$5100(activity));
        int rooms = HotelOrderFillinActivity.access$5000(activity);
        params.setRm(String.valueOf(rooms));
        params.setGuest(HotelOrderFillinActivity.access$5700(activity));
        params.setMobile(HotelOrderFillinActivity.access$5800(activity));
        params.setName(HotelOrderFillinActivity.access$6300(activity));
        // The latest arrival sent is the one picked in the popup or preselected from the server's
        // list.
        params.setLatetime(HotelOrderFillinActivity.access$6200(activity));
        // Example: a stay priced 398 for one room with 2 rooms sends "796".
        params.setTotalPrice(HotelOrderFillinActivity.formatMoney(HotelOrderFillinActivity.access$6400(activity) * rooms));
        params.setContent(HotelOrderFillinActivity.access$6000(activity));
        return params;
    }

    private String extra(String name) {
        return activity.getIntent().getStringExtra(name);
    }

    @Override
    public final Type getType() {
        // onComplete casts the answer to SavedOrder, so this must match.
        return SavedOrder.class;
    }

    /** The answer of saveHotelOrder: orderCode, hotelName, cityId, totalPrice. */
    static final class SavedOrder extends BaseResponseBean {
        Map<String, String> detail;
    }
}
