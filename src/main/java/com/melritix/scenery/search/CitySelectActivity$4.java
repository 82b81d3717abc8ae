/*
 * Listener for one keyword city-match request. It keeps the text it was created with and sends it
 * as the start blur string. It reports the answer back together with that same text, so showMatch
 * can tell whether the search box still holds it.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class CitySelectActivity$4 extends CttripUISceneryListener {
    CitySelectActivity activity;
    /**
     * Fixed at creation, while the box may change as the request runs. showMatch compares this
     * value with the box to decide whether to show the answer or ask again.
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
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartBlurStr(startBlurStr);
        return params;
    }

    @Override
    public Type getType() {
        return CitySelectActivity.MatchCityResponseBean.class;
    }

    public void onComplete(CitySelectActivity.MatchCityResponseBean responseBean, NetUtils.NetRequestStatus mStatus) {
        // Unlike the full city list, a null detail passes here; showMatch turns it into an empty
        // list and shows a tip.
        if (mStatus == NetUtils.NetRequestStatus.SUCCESS && responseBean != null && "0".equals(responseBean.getResult())) {
            CitySelectActivity.showMatch(activity, startBlurStr, responseBean.getDetail());
        } else {
            // The status note is used when nothing was parsed; otherwise the server's result note
            // is used.
            CitySelectActivity.matchFailed(activity, responseBean == null ? mStatus.getNote() : responseBean.getResultNote());
        }
    }

    @Override
    public void onComplete(Object responseBean, NetUtils.NetRequestStatus mStatus) {
        // The cast holds because getType names this same class.
        onComplete((CitySelectActivity.MatchCityResponseBean) responseBean, mStatus);
    }
}
