package com.melritix.trip.loadService;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LoginService$1 extends CttripUIListener {
    LoginService service;

    static {
        fixHelper.fixfunc(new int[]{11362, 11363, 11364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginService$1(LoginService service) {
        this.service = service;
    }

    @Override
    native public final void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    native public final CommonParamsBean submitNetParams();
}
