package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.HotelListParamsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class ParamsLoadListener extends CttripUIHotelListener {
    HotelSearchResultActivity activity;
    boolean loadMore;
    /**
     * Keeps the params object it was given, not a copy made here. loadMore is not set by the
     * constructor and defaults to false.
     */
    HotelListParamsBean params;

    static {
        fixHelper.fixfunc(new int[]{17990, 17991, 17992});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ParamsLoadListener(HotelSearchResultActivity activity, HotelListParamsBean params)
    {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
