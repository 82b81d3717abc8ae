package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Second request listener for the detail activity, built on CttripUISeniorListener. It holds the
 * activity from construction onward.
 */
final class ClockDetailActivity$4 extends CttripUISeniorListener {
    ClockDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19501, 19502, 19503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockDetailActivity$4(ClockDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object _result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
