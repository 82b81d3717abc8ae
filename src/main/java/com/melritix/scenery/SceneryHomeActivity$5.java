package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for SceneryListResponeLBean responses. Theme id, page id (an int) and rowNum (a String)
 * are fixed at construction for this one page request.
 */
class SceneryHomeActivity$5 extends CttripUISceneryListener{
    SceneryHomeActivity activity;
    String themeId;
    int pageId;
    String rowNum;

    static {
        fixHelper.fixfunc(new int[]{14229, 14230, 14231, 14232});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$5(SceneryHomeActivity activity, String themeId, int pageId, String rowNum) {
        this.activity = activity;
        this.themeId = themeId;
        this.pageId = pageId;
        this.rowNum = rowNum;
    }

    public native void onComplete(SceneryHomeActivity.SceneryListResponeLBean response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native void onComplete(Object response, NetUtils.NetRequestStatus completeStatus);

    @Override
    public native CommonParamsBean submitNetParams();
}
