/*
 * Network callback for the stations of one metro line. It is built with the city id (from), the
 * line name (to) and the metro flag, which it sends as request parameters. On success it fills and
 * shows the right-hand list, giving the station adapter the activity's selectedIds. Tapping a
 * station there then returns it through choose with type "30".
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.PlaceCheckAdapter;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelPlacesSortActivity$3 extends CttripUIHotelListener {
    boolean val$flag;
    /**
     * from, to and isMetro are fixed when the request is created and read only when its parameters
     * are built.
     */
    String val$from;
    String val$to;
    boolean val$isMetro;
    HotelPlacesSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{10060, 10061, 10062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPlacesSortActivity$3(HotelPlacesSortActivity activity, String from, String to, boolean isMetro) {
        this.val$activity = activity;
        this.val$from = from;
        this.val$to = to;
        this.val$isMetro = isMetro;
    }

    /**
     * The line's stations to pick from.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        PlacesBean bean = (PlacesBean) result;
        // A non-success status or a result code other than "0" shows a tip and leaves the station
        // list as it was.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            val$activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        PlaceCheckAdapter adapter = HotelPlacesSortActivity.access$3400(val$activity,
                new PlaceCheckAdapter(val$activity, bean.getPlace(), HotelPlacesSortActivity.access$5600(val$activity)));
        HotelPlacesSortActivity.access$5800(val$activity).setAdapter(adapter);
        // The list becomes visible only after a successful load; each label click hides it again.
        HotelPlacesSortActivity.access$5800(val$activity).setVisibility(View.VISIBLE);
    }

    /** The city (from), the line (to); halfhour "1" asks for its stations. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean("cttriphotel_mhotel", "hotelPingGu");
        params.addParam("channelid", "hotel");
        params.addParam("startcityid", val$from);
        params.addParam("subway", val$to);
        // applySelectedCity creates this callback only with true, so "1" is what it sends.
        params.addParam("halfhour", val$isMetro ? "1" : "0");
        return params;
    }

    @Override
    public final Type getType() {
        return PlacesBean.class;
    }
}
