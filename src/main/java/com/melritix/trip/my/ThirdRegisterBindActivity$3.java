package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for the activity: createUrl and submitNetParams supply the request, and
 * onComplete receives the data together with its NetUtils.NetRequestStatus.
 */
final class ThirdRegisterBindActivity$3 extends CttripUIAdvancedListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16632, 16633, 16634, 16635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$3(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus requestState);

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native String createUrl();
}
