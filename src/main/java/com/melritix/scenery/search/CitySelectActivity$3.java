/*
 * Listener for CitySelectActivity's full scenery city list request. It sends empty parameters and
 * asks for a SceneryCityListResponeBean. A good answer goes to showCities and a failure note goes
 * to citiesFailed; both clear the activity's running flag.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.SceneryCityListResponeBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
    public CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public Type getType() {
        return SceneryCityListResponeBean.class;
    }

    public void onComplete(SceneryCityListResponeBean responseBean, NetUtils.NetRequestStatus mStatus) {
        // A null detail counts as a failure here, which is what lets refreshView read the detail
        // without checking it for null.
        if (mStatus == NetUtils.NetRequestStatus.SUCCESS && responseBean != null && "0".equals(responseBean.getResult())
                && responseBean.getDetail() != null) {
            CitySelectActivity.showCities(activity, responseBean);
        } else {
            // The network status note is used when nothing was parsed; otherwise the server's
            // result note is used.
            CitySelectActivity.citiesFailed(activity, responseBean == null ? mStatus.getNote() : responseBean.getResultNote());
        }
    }

    @Override
    public void onComplete(Object responseBean, NetUtils.NetRequestStatus mStatus) {
        // The cast holds because getType names this same class for parsing.
        onComplete((SceneryCityListResponeBean) responseBean, mStatus);
    }
}
