/*
 * Request listener that reports a finished phone login to the server. The URL is
 * Constant.TTS_BASE_API plus INSERT_CHECK_PATH, and the body names the user, the login mode and
 * the device. LoginActivity$6 sends it right after a successful password or SMS login, once the
 * user name is stored. The answer is ignored.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;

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

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.INSERT_CHECK_PATH;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Only a record of how the member came in; its answer changes nothing on the screen.
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setUserName(LoginActivity.access$4000(activity));
        // checkPath is loginMode as text: "0" for a password login, "1" for an SMS login.
        params.setCheckPath(String.valueOf(activity.loginMode));
        params.setPhonebrand(Build.BRAND);
        params.setPhoneSdkCode(String.valueOf(Build.VERSION.SDK_INT));
        params.setPhoneReleaseName(Build.VERSION.RELEASE);
        return params;
    }
}
