/*
 * Network listener for the round-trip picker's request of the start city's pre-sale period.
 * submitNetParams sends the city id, getType names PreSaleBean as the type the answer is parsed
 * into, and onComplete stores the period in the activity and draws the grids. A failed request
 * shows the error view, whose click the activity itself handles in onClick; an answer with an
 * unusable result code only shows the server's note.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class SelectReturnDateActivity$1 extends CttripUIListener {
    /**
     * City whose id is sent; fixed at construction, so each loadDates builds a new listener.
     */
    CityBean cityBean;
    SelectReturnDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21046, 21047, 21048});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectReturnDateActivity$1(SelectReturnDateActivity activity, CityBean cityBean) {
        this.activity = activity;
        this.cityBean = cityBean;
    }

    /**
     * The period runs from its start day to the last day on sale; the grids follow.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        PreSaleBean preSale = (PreSaleBean) response;
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayClickListener(activity);
            return;
        }
        // As in SelectDateActivity$1, only results "0" and "000062" with a detail are usable.
        if (!("0".equals(preSale.getResult()) || "000062".equals(preSale.getResult())) || preSale.getDetail() == null) {
            activity.tip(preSale.getResultNote());
            return;
        }
        SelectReturnDateActivity.access$3200(activity, preSale);
        PreSaleBean.Detail detail = preSale.getDetail();
        // The period starts at stDate, or at currentDay when stDate is empty; there is no outbound
        // day to clamp it to here.
        SelectReturnDateActivity.access$3300(activity,
                TextUtils.isEmpty(detail.getStDate()) ? detail.getCurrentDay() : detail.getStDate());
        SelectReturnDateActivity.access$3400(activity, detail.getMaxSellDay());
        // The grids are drawn only after startDate and endDate are set, since every grid receives
        // both.
        SelectReturnDateActivity.access$3500(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(cityBean.getCityId());
        return params;
    }

    @Override
    public final Type getType() {
        return PreSaleBean.class;
    }
}
