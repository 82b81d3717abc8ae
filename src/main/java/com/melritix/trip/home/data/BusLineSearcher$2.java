package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener bound to one city pair and date, all copied in at construction.
 */
final class BusLineSearcher$2 extends CttripUIListener {
    CityBean fromCity;
    String searchDate;
    BusLineSearcher searcher;
    CityBean toCity;

    static {
        fixHelper.fixfunc(new int[]{12888, 12889, 12890});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    BusLineSearcher$2(BusLineSearcher searcher, CityBean fromCity, CityBean toCity, String searchDate) {
        super();
        // The searcher reference keeps that searcher reachable for as long as this listener is.
        this.searcher = searcher;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.searchDate = searchDate;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
