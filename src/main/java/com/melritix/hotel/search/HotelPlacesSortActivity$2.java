/*
 * Network callback for the place screen's first request. It sends the city id, has the reply
 * parsed as PlacesBean and, on success, stores all labels and places on the activity. It then
 * selects the first label whose class is "1", shows the labels, and messages the handler so the
 * middle list fills for that label. The label is chosen before the adapter is built and the
 * message is sent, because both read selectedLabelIndex.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.PlaceLabelAdapter;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelPlacesSortActivity$2 extends CttripUIHotelListener {
    boolean val$flag;
    HotelPlacesSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{10149, 10150, 10151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPlacesSortActivity$2(HotelPlacesSortActivity activity) {
        this.val$activity = activity;
    }

    /**
     * The kinds of place (the one marked "1" chosen first) and all places; the handler shows the
     * chosen kind's.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        PlacesBean bean = (PlacesBean) result;
        // A non-success status or a result code other than "0" shows a tip and stops; the bean's
        // note is preferred when a bean exists.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            val$activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        HotelPlacesSortActivity.access$3600(val$activity, bean.getLabel());
        HotelPlacesSortActivity.access$4000(val$activity, bean.getPlace());
        // Changes selectedLabelIndex only when a label of class "1" exists; otherwise it keeps its
        // value, 0 at first.
        HotelPlacesSortActivity.access$4900(val$activity);
        PlaceLabelAdapter adapter = HotelPlacesSortActivity.access$3200(val$activity, new PlaceLabelAdapter(val$activity,
                bean.getLabel(), HotelPlacesSortActivity.access$3000(val$activity), 0));
        HotelPlacesSortActivity.access$4800(val$activity).setAdapter(adapter);
        // The filtering runs later on the handler, not inside this call.
        HotelPlacesSortActivity.access$5100(val$activity).sendEmptyMessage(0);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The city id the activity read from its "cityId" extra.
        params.setCityId(HotelPlacesSortActivity.access$4600(val$activity));
        return params;
    }

    @Override
    public final Type getType() {
        return PlacesBean.class;
    }
}
