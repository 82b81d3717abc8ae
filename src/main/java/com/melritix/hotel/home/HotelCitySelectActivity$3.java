/*
 * Listener for the cached "getHotelCityList" request, which access$4000 starts from onCreate. On
 * success it stores the bookable-city detail, builds the header once, then sorts the list and
 * builds its letter index through access$3900. Any failure shows a tip.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelCityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelCitySelectActivity$3 extends CttripUIHotelListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{14345, 14346, 14347});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$3(HotelCitySelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The cities one can book: the header (once), then the list in letter order with its index.
     */
    @Override
    public final void onComplete(Object result,
            NetUtils.NetRequestStatus status) {
        // Cleared first, so the loading flag drops whether the answer succeeds or fails.
        HotelCitySelectActivity.access$3800(activity).set(false);
        HotelCityBean bean = (HotelCityBean) result;
        // A non-success status, a result code other than "0", or no detail or city list counts as
        // failure.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())
                || bean.getDetail() == null || bean.getDetail().getAllBookCityList() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        HotelCitySelectActivity.access$3000(activity, bean.getDetail());
        // The header is added only if the list has none yet, so a repeated onComplete does not add
        // a second one.
        if (HotelCitySelectActivity.access$3500(activity).getHeaderViewsCount() == 0) {
            HotelCitySelectActivity.access$4200(activity);
        }
        // Must follow access$4200: the header puts "当前" and "历史" into letters first, so the side
        // bar lists them before the city letters.
        HotelCitySelectActivity.access$3900(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return HotelCityBean.class;
    }
}
