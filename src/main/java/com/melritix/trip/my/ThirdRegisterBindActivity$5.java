package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the "queryUserInfo" request started in access$3600; submitNetParams supplies its
 * parameters and onComplete handles the returned data and status.
 */
final class ThirdRegisterBindActivity$5 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16705, 16706, 16707});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$5(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus requestState);

    @Override
    public final native CommonParamsBean submitNetParams();
}
