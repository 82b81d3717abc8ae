/*
 * Request listener for the home icons. It asks with SceneryHomeActivity.FOCUS_TYPE_ICONS as both
 * focus type and focus location and on every outcome calls showIcons, which releases the icon flag
 * and sets the two picture entries from the first icons; a failure passes null and leaves those
 * pictures as they were.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

    public void onComplete(SceneryHomeActivity.HomeIconResponseBean response, NetUtils.NetRequestStatus completeStatus) {
        SceneryHomeActivity.showIcons(activity, completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult()) ? response.getDetail() : null);
    }

    /**
     * The cast expects the HomeIconResponseBean that getType names; null passes through as a
     * failure.
     */
    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((SceneryHomeActivity.HomeIconResponseBean) response, completeStatus);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setFocusType(SceneryHomeActivity.FOCUS_TYPE_ICONS);
        params.setFocusLocation(SceneryHomeActivity.FOCUS_TYPE_ICONS);
        return params;
    }

    @Override
    public Type getType() {
        return SceneryHomeActivity.HomeIconResponseBean.class;
    }
}
