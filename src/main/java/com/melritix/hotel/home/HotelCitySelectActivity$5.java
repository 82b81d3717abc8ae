/*
 * Listener for one keyword search, created by access$3400 for each non-empty text typed. It sends
 * the keyword and parses a HotelCitySortBean. It stores the matches, or null on failure, and shows
 * them through showSearchResults. An answer is dropped if the search box no longer holds the
 * keyword it was made for.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelCitySortBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelCitySelectActivity$5 extends CttripUIHotelListener {
    /**
     * The text this request was made for; compared with the activity's current searchKeyword on
     * completion.
     */
    String keyword;
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{14430, 14431, 14432});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$5(HotelCitySelectActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    /**
     * The cities matching the typed text; an answer to text no longer in the box is dropped.
     */
    @Override
    public final void onComplete(Object result,
            NetUtils.NetRequestStatus status) {
        // Example: an answer for "bei" arriving after "beij" was typed, or after the box was
        // cleared (searchKeyword null), no longer matches and is dropped.
        if (!keyword.equals(HotelCitySelectActivity.access$4700(activity))) {
            return;
        }
        HotelCitySortBean bean = (HotelCitySortBean) result;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // Null results make showSearchResults show the empty view.
            HotelCitySelectActivity.access$3600(activity, null);
        } else {
            HotelCitySelectActivity.access$3600(activity, bean.getDetail());
        }
        // Switches the screen into search mode even when the results are empty.
        HotelCitySelectActivity.access$4400(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setKeyWord(keyword);
        return params;
    }

    @Override
    public final Type getType() {
        return HotelCitySortBean.class;
    }
}
