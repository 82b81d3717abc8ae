package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LoginActivity$6 extends CttripUIListener {
    String phone;
    String password;
    String verifyCode;
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15756, 15757, 15758});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The three inputs are stored at construction. Later edits to the input fields do not change
     * what this listener holds.
     */
    LoginActivity$6(LoginActivity activity, String phone, String password, String verifyCode) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    /**
     * response is typed Object; its runtime type must be checked before casting.
     */
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
