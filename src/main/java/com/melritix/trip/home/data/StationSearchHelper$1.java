package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for a single loadStations request. catId, keyword and needSave are fixed when it is
 * created.
 */
final class StationSearchHelper$1 extends CttripUIListener {
    StationSearchHelper helper;
    String catId;
    String keyword;
    boolean needSave;

    static {
        fixHelper.fixfunc(new int[]{18169, 18170, 18171});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    StationSearchHelper$1(StationSearchHelper helper, String catId, String keyword, boolean needSave) {
        super();
        // Holding the helper keeps it reachable while this listener is referenced.
        this.helper = helper;
        this.catId = catId;
        this.keyword = keyword;
        this.needSave = needSave;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
