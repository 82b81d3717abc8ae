/*
 * Request listener for a city's hot themes. submitNetParams sends the city id, the count, and
 * isNeedAll as the text "true" or "false"; onComplete first lets dropStaleThemes discard an answer
 * for a city that is no longer current, then shows the themes or reports the failure.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryHomeActivity$4 extends CttripUISceneryListener {
    SceneryHomeActivity activity;
    String cityId;
    String returnNum;
    boolean isNeedAll;

    static {
        fixHelper.fixfunc(new int[]{14163, 14164, 14165, 14166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$4(SceneryHomeActivity activity, String cityId, String returnNum, boolean isNeedAll) {
        this.activity = activity;
        this.cityId = cityId;
        this.returnNum = returnNum;
        this.isNeedAll = isNeedAll;
    }

    public void onComplete(SceneryHomeActivity.HotThemesResponeBean response, NetUtils.NetRequestStatus completeStatus) {
        // This check comes before the result check, so even a failed stale answer releases the
        // theme flag and asks again for the current city.
        if (SceneryHomeActivity.dropStaleThemes(activity, cityId)) {
            return;
        }
        if (completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult())) {
            SceneryHomeActivity.showHotThemes(activity, response.getDetail());
        } else {
            // The failure path also releases the running flag, and when no theme is chosen the
            // spot list is asked for without a theme.
            SceneryHomeActivity.hotThemesFailed(activity);
        }
    }

    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((SceneryHomeActivity.HotThemesResponeBean) response, completeStatus);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(cityId);
        params.setReturnNum(returnNum);
        params.setIsNeedAll(String.valueOf(isNeedAll));
        return params;
    }

    @Override
    public Type getType() {
        return SceneryHomeActivity.HotThemesResponeBean.class;
    }
}
