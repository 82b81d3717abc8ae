package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener that captures only the searcher and carries no search parameters of its own.
 */
final class BusLineSearcher$1 extends CttripUIListener {
    BusLineSearcher searcher;

    static {
        fixHelper.fixfunc(new int[]{12905, 12906, 12907});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    BusLineSearcher$1(BusLineSearcher searcher) {
        super();
        this.searcher = searcher;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
