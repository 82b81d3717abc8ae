/*
 * Asks the server, once per screen start from initData, whether a festival activity runs for this
 * route. createUrl and submitNetParams supply the address and the two city ids. onComplete
 * converts the result to a QMBean, stores it on the activity and passes it to toDialog, which
 * checks the show flag before any dialog appears.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.QMBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback that holds the activity strongly: the festival activity of the route
 * (showFlagFor2017Qm).
 */
final class LinesSearchResultActivity$6 extends CttripUIAdvancedListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17638, 17639, 17640, 17641});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        QMBean qm = LineOrderLoader.toBean(result, QMBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || qm == null || !"0".equals(qm.getResult())) {
            return;
        }
        // isBuy is false, so the dialog is cancelable, because toDialog passes !isBuy as touchout;
        // access$3900 returns the bean it stores.
        LinesSearchResultActivity.access$4000(activity, false, LinesSearchResultActivity.access$3900(activity, qm));
    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.SHOW_FLAG_FOR_2017QM + ".htm";
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(LinesSearchResultActivity.access$3400(activity).getCityId());
        // cityId carries the end city, and startCityId carries the start.
        params.setCityId(LinesSearchResultActivity.access$3500(activity).getCityId());
        return params;
    }

    LinesSearchResultActivity$6(LinesSearchResultActivity activity)
    {
        super();
        this.activity = activity;
    }

    LinesSearchResultActivity activity;
}
