package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * pendingStations and stations are public and null after construction. The constructor does not
 * set them.
 */
public final class StationSearchHelper extends JsonParseBaseUtil {
    /**
     * Also read by StationSearchHelper$1, which asks for the next page itself.
     */
    Context context;
    private Handler handler;
    public BusStationListBean pendingStations;
    public BusStationListBean stations;

    static {
        fixHelper.fixfunc(new int[]{23138, 23139});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public StationSearchHelper(Context context, Handler handler) {
        // Context and handler are stored as given, with no null check.
        this.context = context;
        this.handler = handler;
    }

    /**
     * Asks for the stations of a city (catId), those matching keyword when one is given. With
     * needSave the answer becomes the city's list (stations, MSG_DONE), otherwise a search result
     * (pendingStations, MSG_DONE_SECOND); MSG_FAIL carries the server's note, MSG_NET_ERROR the
     * failed request's.
     */
    public final void loadStations(String catId, String keyword, boolean needSave) {
        CttripNetExcutor.executor(context, "cityStationList", new StationSearchHelper$1(this, catId, keyword, needSave));
    }

    static Handler access$3000(StationSearchHelper helper) {
        return helper.handler;
    }
}
