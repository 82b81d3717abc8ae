package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.SceneryCityListResponeBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the scenery city list request; holds the activity it reports to.
 */
class CitySelectActivity$3 extends CttripUISceneryListener {
    CitySelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16974, 16975, 16976, 16977});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CitySelectActivity$3(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native CommonParamsBean submitNetParams();

    /**
     * Typed overload, not an override; a call through the base type goes to the Object version
     * below.
     */
    public native void onComplete(SceneryCityListResponeBean responseBean, NetUtils.NetRequestStatus mStatus);

    @Override
    public native void onComplete(Object responseBean, NetUtils.NetRequestStatus mStatus);
}
