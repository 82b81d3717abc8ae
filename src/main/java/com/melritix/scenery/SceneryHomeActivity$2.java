package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for SceneryFocusResponeBean responses. The activity and focusType are fixed at
 * construction, so later changes to the activity's focusType do not reach it.
 */
class SceneryHomeActivity$2 extends CttripUISceneryListener{
    SceneryHomeActivity activity;
    String focusType;

    static {
        fixHelper.fixfunc(new int[]{13927, 13928, 13929, 13930});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$2(SceneryHomeActivity activity, String focusType) {
        this.activity = activity;
        this.focusType = focusType;
    }

    /**
     * Typed overload beside the Object onComplete that CttripUISceneryListener requires.
     */
    public native void onComplete(SceneryHomeActivity.SceneryFocusResponeBean response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native void onComplete(Object response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native CommonParamsBean submitNetParams();
}
