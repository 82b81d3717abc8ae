/*
 * Supplies the order detail request for HotelOrderDetailsActivity. submitNetParams builds its
 * parameters, getType names the class the result is read as, and onComplete passes the outcome to
 * HotelOrderDetailsActivity.show.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.orders.bean.HotelOrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class OrderDetailsNetListener extends CttripUIHotelListener {
    OrderDetailsNetListener(HotelOrderDetailsActivity activity) {
        this.activity = activity;
    }

    HotelOrderDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16787, 16788, 16789});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // This is the same "hotelOrderCode" extra that loadOrderDetail reads from the launching
        // intent.
        params.setOrderCode(activity.getIntent().getStringExtra("hotelOrderCode"));
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        HotelOrderDetailBean bean = (HotelOrderDetailBean) result;
        // Success needs both a SUCCESS status and result code "0"; otherwise show receives a null
        // bean together with a note.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // With no bean, the note comes from the request status; otherwise it is the server's
            // result note.
            HotelOrderDetailsActivity.show(activity, null, bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        HotelOrderDetailsActivity.show(activity, bean, null);
    }

    @Override
    public final Type getType() {
        // onComplete casts its result to this class.
        return HotelOrderDetailBean.class;
    }

}
