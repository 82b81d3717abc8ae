package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Captures both cities and keepDate at construction, so each request keeps its own values even if
 * the activity's cities change in the meantime. handled starts as false.
 */
final class BusTicketActivity$7 extends CttripUIListener {
    CityBean fromCity;
    CityBean toCity;
    boolean keepDate;
    boolean handled;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18623, 18624, 18625});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$7(BusTicketActivity instance, CityBean citybean, CityBean citybean1, boolean flag) {
        activity = instance;
        fromCity = citybean;
        toCity = citybean1;
        keepDate = flag;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
