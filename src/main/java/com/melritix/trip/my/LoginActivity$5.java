package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LoginActivity$5 extends CttripUIListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15542, 15543, 15544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$5(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * response arrives as Object and must be cast before use; status comes with it.
     */
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
