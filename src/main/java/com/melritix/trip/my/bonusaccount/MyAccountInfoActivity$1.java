package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request callback for this activity. submitNetParams supplies the parameters, and onComplete
 * receives the response object and its status.
 */
final class MyAccountInfoActivity$1 extends CttripUIListener {
    MyAccountInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15649, 15650, 15651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountInfoActivity$1(MyAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
