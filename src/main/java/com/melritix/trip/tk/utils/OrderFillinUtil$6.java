/*
 * Checks a reserved schedule before ordering. doGetAppointmentCheck passes the line item.
 * submitNetParams sends its reserve schedule id with the schedule id, station map, date, time and
 * city. onComplete stores the CheckSchReserveBean on the util and then posts
 * MSG_APPOINTMENT_CHECK.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.CheckSchReserveBean;

final class OrderFillinUtil$6 extends CttripUIListener {
    LineItemBean lineItemBean;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{18071, 18072, 18073});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * $6, $7 and $10 have identical fields and constructors; only their callbacks tell them
     * apart.
     */
    OrderFillinUtil$6(OrderFillinUtil util, LineItemBean lineItemBean) {
        this.util = util;
        this.lineItemBean = lineItemBean;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // answer turns a failed request or a result of another type into null, which then replaces
        // any earlier check result.
        OrderFillinUtil.access$3200(util, OrderFillinUtil.answer(result, status, CheckSchReserveBean.class));
        util.notifyDone(OrderFillinUtil.MSG_APPOINTMENT_CHECK, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // No null check is made on any of these values.
        params.setFkReserveSchId(lineItemBean.getFkReserveSchId());
        params.setPlanId(lineItemBean.getSchId());
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setPlanTime(lineItemBean.getDrvTime());
        // The city here is the line item's own city id, not a CityBean as in the coupon and notice
        // requests.
        params.setCityId(lineItemBean.getCityId());
        return params;
    }

    @Override
    public final Type getType() {
        return CheckSchReserveBean.class;
    }
}
