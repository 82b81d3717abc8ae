/*
 * Listener for the "hotelSearchHistory" request sent to the base API with log type "41", parsed as
 * HotelHistoryBean. On success it stores the returned detail as the activity's historyList. In
 * every case it then calls showHistory, which clears the loading flag and refreshes the header
 * grid if the header exists.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelCitySelectActivity$4 extends CttripUIAdvancedListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{14395, 14396, 14397, 14398});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$4(HotelCitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + "hotelSearchHistory.htm";
    }

    /**
     * The cities searched lately; a failure leaves the header without them.
     */
    @Override
    public final void onComplete(Object result,
            NetUtils.NetRequestStatus status) {
        HotelHistoryBean bean = (HotelHistoryBean) result;
        // A failure shows no tip; historyList keeps its previous value, the empty list from
        // onCreate.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            HotelCitySelectActivity.access$3200(activity, bean.getDetail());
        }
        // Runs on success and failure alike. If the header is not built yet, showHistory returns
        // early and access$4200 later reads historyList itself.
        HotelCitySelectActivity.access$3300(activity);
    }

    /** Log type "41": searched cities. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setLogType("41");
        return params;
    }

    @Override
    public final Type getType() {
        return HotelHistoryBean.class;
    }
}
