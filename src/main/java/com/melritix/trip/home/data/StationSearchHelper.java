package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

/**
 * pendingStations and stations are public and null after construction. The constructor does not
 * set them.
 */
public final class StationSearchHelper extends JsonParseBaseUtil {
    private Context context;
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

    public final native void loadStations(String catId, String keyword, boolean needSave);
}
