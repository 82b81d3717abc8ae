/*
 * Request listener for a city's special offers, carrying the city id, picture size, picture type
 * and count it sends. No running flag guards these requests, so after a city change an earlier
 * city's answer may still arrive, and onComplete compares its city id with the current one before
 * anything is shown.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryHomeActivity$3 extends CttripUISceneryListener{
    SceneryHomeActivity activity;
    String cityId;
    String imgSize;
    String imgType;
    String returnNum;

    static {
        fixHelper.fixfunc(new int[]{13962, 13963, 13964, 13965});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$3(SceneryHomeActivity activity, String cityId, String imgSize, String imgType, String returnNum) {
        this.activity = activity;
        this.cityId = cityId;
        this.imgSize = imgSize;
        this.imgType = imgType;
        this.returnNum = returnNum;
    }

    /**
     * Example: offers are asked for city "12", the user then picks city "30" and its offers are
     * asked for; when the "12" answer comes, it fails the check and only the "30" answer fills the
     * grid.
     */
    public void onComplete(SceneryHomeActivity.SpecialSaleResponeBean response, NetUtils.NetRequestStatus completeStatus) {
        // offers of a city left before they came: the current city's were asked for on its own
        if (!cityId.equals(SceneryHomeActivity.cityIdOf(activity))) {
            return;
        }
        // A failed request, a null response or a result other than "0" passes null, which empties
        // the offer list and so hides the offer section.
        SceneryHomeActivity.showSpecialSale(activity, completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult()) ? response.getDetail() : null);
    }

    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((SceneryHomeActivity.SpecialSaleResponeBean) response, completeStatus);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(cityId);
        params.setImgSize(imgSize);
        params.setImgType(imgType);
        params.setReturnNum(returnNum);
        return params;
    }

    @Override
    public Type getType() {
        return SceneryHomeActivity.SpecialSaleResponeBean.class;
    }

}
