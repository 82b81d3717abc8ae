/*
 * Listener for the request that stores a finished search in the search history. BusLineSearcher$1
 * sends it once the chosen day has passed the pre-sale check. The route and day are captured when
 * the listener is made, so a later reset of the searcher leaves them unchanged.
 */
package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.SaveSearchCityBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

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
        this.searcher = searcher;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.searchDate = searchDate;
    }

    /**
     * The search for the history: route, day and whether it was a round trip.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(fromCity.getCityId());
        params.setStartCityName(fromCity.getCityName());
        params.setEndId(toCity.getCityId());
        params.setEndName(toCity.getCityName());
        params.setEndTypeId(toCity.getEndTypeId());
        params.setPlanDate(searchDate);
        // Unlike the route, the line type is read from the searcher when the parameters are built.
        // "multireturn" gives "1", and any other value, null included, gives "0".
        params.setSchSearchType("multireturn".equals(BusLineSearcher.access$3600(searcher)) ? "1" : "0");
        return params;
    }

    @Override
    public final Type getType() {
        return SaveSearchCityBean.class;
    }

    /**
     * Nothing waits for the record; a failed one is not told.
     */
    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
    }
}
