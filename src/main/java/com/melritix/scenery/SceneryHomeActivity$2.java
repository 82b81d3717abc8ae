/*
 * Request listener for the home banner: submitNetParams sends the focus type given at construction
 * as both focus type and focus location, and onComplete hands the answer to
 * SceneryHomeActivity.showAds.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
     * showAds is called on every outcome, because it also releases the banner request's running
     * flag; a null list clears and hides the banner.
     */
    public void onComplete(SceneryHomeActivity.SceneryFocusResponeBean response, NetUtils.NetRequestStatus completeStatus) {
        // no banner when the pictures can't be had
        SceneryHomeActivity.showAds(activity, completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult()) ? response.getDetail() : null);
    }

    /**
     * The untyped override narrows to the typed one; null passes through, and a response of any
     * other class than the one getType names would throw ClassCastException here.
     */
    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((SceneryHomeActivity.SceneryFocusResponeBean) response, completeStatus);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setFocusType(focusType);
        params.setFocusLocation(focusType);
        return params;
    }

    @Override
    public Type getType() {
        return SceneryHomeActivity.SceneryFocusResponeBean.class;
    }
}
