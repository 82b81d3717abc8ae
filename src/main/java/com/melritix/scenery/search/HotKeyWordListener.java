/*
 * Requests the hot search words for one city and hands the answer to the search screen.
 * submitNetParams builds the request from the city id and count given at construction, and
 * onComplete routes the reply to one of two static helpers of ScenerySearchActivity. Both helpers
 * clear the screen's hot-word running flag, so another request can be sent afterwards.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class HotKeyWordListener extends CttripUISceneryListener<ScenerySearchActivity.HotSceneryKeyWordResponseBean> {
    ScenerySearchActivity activity;

    String cityId;

    String returnNum;

    static {
        fixHelper.fixfunc(new int[]{13806, 13807, 13808, 13809});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotKeyWordListener(ScenerySearchActivity sa, String cityId, String returnNum) {
        this.activity = sa;
        this.cityId = cityId;
        this.returnNum = returnNum;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(cityId);
        params.setReturnNum(returnNum);
        return params;
    }

    @Override
    public void onComplete(ScenerySearchActivity.HotSceneryKeyWordResponseBean data, NetUtils.NetRequestStatus netRequestStatus) {
        // Only a SUCCESS status with a body whose result is "0" counts as success. Any other
        // status, a null body or another result code goes to hotKeyWordsFailed, which only resets
        // the flag and leaves the tags already shown.
        if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && data != null && "0".equals(data.getResult())) {
            ScenerySearchActivity.showHotKeyWords(activity, data.getDetail());
        } else {
            ScenerySearchActivity.hotKeyWordsFailed(activity);
        }
    }
}
