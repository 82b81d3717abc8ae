package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for HomeIconResponseBean responses. It keeps no request values of its own, only the
 * activity it reports to.
 */
class SceneryHomeActivity$6 extends CttripUISceneryListener{
    SceneryHomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14098, 14099, 14100, 14101});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$6(SceneryHomeActivity activity) {
        this.activity = activity;
    }

    public native void onComplete(SceneryHomeActivity.HomeIconResponseBean response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native void onComplete(Object response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native CommonParamsBean submitNetParams();
}
