package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LoginActivity$4 extends CttripUIListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15627, 15628, 15629});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$4(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * response arrives as Object; check status and the runtime type before casting.
     */
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
