package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LoginActivity$3 extends CttripUIAdvancedListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16450, 16451, 16452, 16453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$3(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Supplies the request URL; LoginActivity$4 and LoginActivity$5 have no such override.
     */
    @Override
    public final native String createUrl();

    /**
     * response is typed Object, so its real type has to be checked before use. status is passed
     * alongside it.
     */
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
