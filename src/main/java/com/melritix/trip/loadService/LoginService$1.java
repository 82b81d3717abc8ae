/*
 * Listener for the LOGIN request that LoginService sends. It posts the saved account name and
 * password and parses the answer as a ResponseLoginBean. A successful answer goes to
 * UserInfoManger.login, and then the service is stopped.
 */
package com.melritix.trip.loadService;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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
    public Type getType() {
        return ResponseLoginBean.class;
    }

    /**
     * A refused login leaves nobody signed in.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        ResponseLoginBean bean = (ResponseLoginBean) response;
        // A failed transport or a result other than "0" skips the login call.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())) {
            UserInfoManger.login(bean);
        }
        // Stopping here ends the one-shot service that was started for this request.
        service.stopSelf();
    }

    /**
     * The saved account and its saved (MD5) password.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // These getters return what obtainUserAccountAndPwd loaded in LoginService before the
        // request was sent.
        params.setUserName(UserInfoManger.getAccountName());
        params.setPassword(UserInfoManger.getPassword());
        return params;
    }
}
