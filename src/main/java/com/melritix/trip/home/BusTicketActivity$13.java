/*
 * Reads the server's today, next day and the day after into Constant, and feeds today and the
 * outbound day to the activity. resetData sends it as one of the six counted requests, and the
 * date-change receiver sends it again. Because of this, the day labels follow the server's
 * calendar rather than the device's.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.SystemTimeBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

final class BusTicketActivity$13 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15622, 15623, 15624});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$13(BusTicketActivity instance) {
        activity = instance;

    }


    /**
     * The server's today: the labels count from it, and the outbound day defaults to tomorrow.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        SystemTimeBean bean = (SystemTimeBean) result;
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            SystemTimeBean.Detail detail = bean.getDetail();
            // Global copies of the server's days, readable by other code.
            Constant.NOWTIME = detail.getNowtime();
            Constant.NEXTTIME = detail.getNexttime();
            Constant.NEXTNEXTTIME = detail.getSecondDay();
            try {
                SimpleDateFormat format = BusTicketActivity.access$5200();
                // The server's today becomes departureDate, from which dayLabel counts today,
                // tomorrow and the day after.
                BusTicketActivity.access$5000(activity, format.parse(detail.getNowtime().trim()));
                // Tomorrow unless a day was chosen; the labels follow today.
                Date day = BusTicketActivity.access$4300(activity);
                // Setting an already chosen day again recomputes its label against the new today.
                BusTicketActivity.access$4200(activity, day != null ? day : format.parse(detail.getNexttime().trim()), false);
            } catch (Exception e) {
                // An unreadable time leaves the days as they are.
            }
        }
        // Always counted down. When the date-change receiver sent the request outside a reload,
        // the counter is already at or below zero, so this only closes the header again.
        BusTicketActivity.access$3800(activity);
    }


    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return SystemTimeBean.class;
    }
}
