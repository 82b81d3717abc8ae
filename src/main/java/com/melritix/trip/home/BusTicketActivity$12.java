/*
 * Fetches the home page floors for the start city from a URL built here and lays them out in the
 * floor container. The answer is one of the six counted reload requests.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HomeFloorBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusTicketActivity$12 extends CttripUIAdvancedListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15518, 15519, 15520, 15521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$12(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.GETFLOORCONTENTS;
    }


    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        HomeFloorBean bean = (HomeFloorBean) result;
        // On a failed answer the floors already shown stay, because only addFloors clears the
        // container.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            BusTicketActivity.access$4800(activity, bean.getDetail());
        }
        // Counted down on every outcome, so the pull-down header can still close.
        BusTicketActivity.access$3800(activity);
    }


    /**
     * The floors of the start city.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Without a start city, no city id is sent.
        if (activity.departureCity != null) {
            params.setCityId(activity.departureCity.getCityId());
        }
        return params;
    }

    @Override
    public final Type getType() {
        return HomeFloorBean.class;
    }
}
