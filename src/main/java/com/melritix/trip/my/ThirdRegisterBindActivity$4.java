package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener without its own createUrl; submitNetParams builds the request parameters and
 * onComplete gets the response data and status.
 */
final class ThirdRegisterBindActivity$4 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16598, 16599, 16600});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$4(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus requestState);

    @Override
    public final native CommonParamsBean submitNetParams();
}
