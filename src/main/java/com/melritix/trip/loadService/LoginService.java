/*
 * Started, unbound service that signs the saved user in again. onStartCommand loads the saved
 * account and password and stops at once when either is empty. Otherwise it sends the LOGIN
 * request, and that request's listener, LoginService$1, stops the service.
 */
package com.melritix.trip.loadService;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

public class LoginService extends Service {

    static {
        fixHelper.fixfunc(new int[]{22390, 22391, 22392});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LoginService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Signs the remembered user in again (saved account and password); the answer stops the
     * service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UserInfoManger.obtainUserAccountAndPwd();
        if (TextUtils.isEmpty(UserInfoManger.getAccountName()) || TextUtils.isEmpty(UserInfoManger.getPassword())) {
            // No request means no callback will come, so the service has to stop itself here.
            stopSelf();
        } else {
            CttripNetExcutor.executor(this, CommonRequestConstants.LOGIN, new LoginService$1(this));
        }
        // If the process is killed, the system does not restart this service.
        return START_NOT_STICKY;
    }
}
