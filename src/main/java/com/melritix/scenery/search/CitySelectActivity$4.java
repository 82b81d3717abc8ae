package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class CitySelectActivity$4 extends CttripUISceneryListener {
    CitySelectActivity activity;
    /**
     * Fixed at construction, so it keeps the string passed in even if the search box changes
     * before the reply arrives.
     */
    String startBlurStr;

    static {
        fixHelper.fixfunc(new int[]{17022, 17023, 17024, 17025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CitySelectActivity$4(CitySelectActivity activity, String startBlurStr) {
        this.activity = activity;
        this.startBlurStr = startBlurStr;
    }

    @Override
    public native CommonParamsBean submitNetParams();

    /**
     * Typed overload, not an override of the Object version below.
     */
    public native void onComplete(CitySelectActivity.MatchCityResponseBean responseBean, NetUtils.NetRequestStatus mStatus);

    @Override
    public native void onComplete(Object responseBean, NetUtils.NetRequestStatus mStatus);
}
