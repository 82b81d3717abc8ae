package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for one detail request. submitNetParams supplies the request parameters, and
 * onComplete receives the result with its request status.
 */
final class TripsDetailActivity$1 extends CttripUIListener {
    TripsDetailActivity activity;
    String detailName;
    boolean loading;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{17651, 17652, 17653});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Captures detailName and loading at construction, so the callback sees the values from when
     * it was created.
     */
    TripsDetailActivity$1(TripsDetailActivity activity, String detailName, boolean loading) {
        this.activity = activity;
        this.detailName = detailName;
        this.loading = loading;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
