/*
 * Carries one discount query for the deprecated LineOrderLoader.queryDiscount: submitNetParams
 * sends the start city id, end city id, plan date and plan id unchanged, and onComplete parses the
 * answer into a SpecialCityPriceBean, stores it on the loader and signals the loader's handler.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.SpecialCityPriceBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class CityPriceListener extends CttripUIListener {
    String cityID;
    String endCityId;
    String planDate;
    String planId;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15875, 15876, 15877});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same argument order as the deprecated four-string LineOrderLoader.queryDiscount; all four are stored
     * unchecked.
     */
    CityPriceListener(LineOrderLoader loader, String cityID, String endCityId, String planDate, String planId) {
        this.loader = loader;
        this.cityID = cityID;
        this.endCityId = endCityId;
        this.planDate = planDate;
        this.planId = planId;
    }

    /**
     * The special price lands in specialCityPrice; MSG_DONE_FIFTH, or MSG_NET_ERROR for a failed
     * request.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Parsed before the status is tested; a null response gives null here, and that is
        // reported as MSG_NET_ERROR even when the status is SUCCESS.
        SpecialCityPriceBean price = LineOrderLoader.toBean(response, SpecialCityPriceBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || price == null) {
            LineOrderLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        LineOrderLoader.access$3600(loader, price);
        // Success goes through the loader's inherited sendEmptyMessage together with its context,
        // while the error path above posts straight to the handler.
        loader.sendEmptyMessage(loader.context, LineOrderLoader.access$3000(loader), HandlerCASE.MSG_DONE_FIFTH);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(cityID);
        params.setEndCityId(endCityId);
        params.setPlanDate(planDate);
        params.setPlanId(planId);
        return params;
    }
}
