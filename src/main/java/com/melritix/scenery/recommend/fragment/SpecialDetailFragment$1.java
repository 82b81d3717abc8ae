/*
 * Network listener for SpecialDetailFragment's nearby-spots request. It supplies the request
 * parameters and the response class to parse into, then routes the result back to the fragment.
 * The generic onComplete casts the parsed object and hands it to the typed overload. That overload
 * sends a good answer to showSpots and anything else to spotsFailed, and each of these clears the
 * fragment's running flag. The fragment's state is reached only through its package-level static
 * helpers.
 */
package com.melritix.scenery.recommend.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.recommend.activity.HotSurroundActivity;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SpecialDetailFragment$1 extends CttripUISceneryListener {
    /**
     * The fragment that started the request; results are written into this same instance, whose
     * running flag is the one that was set.
     */
    SpecialDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12557, 12558, 12559, 12560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SpecialDetailFragment$1(SpecialDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onComplete(HotSurroundActivity.NearByResultResponseBean responseBean, NetUtils.NetRequestStatus mStatus) {
        // Success needs all three: a SUCCESS status, a parsed body, and a result code equal to the
        // string "0". A null detail list still counts as success and simply empties the shown
        // list.
        if (mStatus == NetUtils.NetRequestStatus.SUCCESS && responseBean != null && "0".equals(responseBean.getResult())) {
            SpecialDetailFragment.showSpots(fragment, responseBean.getDetail());
        } else {
            // When nothing was parsed the status note is shown; otherwise the server's own result
            // note is shown, for example for a body whose result is "1".
            SpecialDetailFragment.spotsFailed(fragment, responseBean == null ? mStatus.getNote() : responseBean.getResultNote());
        }
    }

    @Override
    public void onComplete(Object responseBean, NetUtils.NetRequestStatus mStatus) {
        // The cast holds because getType below names this same class for parsing.
        onComplete((HotSurroundActivity.NearByResultResponseBean) responseBean, mStatus);
    }

    /**
     * The spots of the page's city only (isNeedAll N).
     */
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(SpecialDetailFragment.cityIdOf(fragment));
        // Asks for 20 spots, passed as a string value.
        params.setReturnNum("20");
        params.setIsNeedAll("N");
        return params;
    }

    @Override
    public Type getType() {
        return HotSurroundActivity.NearByResultResponseBean.class;
    }
}
