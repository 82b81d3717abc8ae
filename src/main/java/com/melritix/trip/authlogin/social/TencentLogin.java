/*
 * QQ login provider. login creates a Tencent instance for the calling screen and starts sign-in
 * with TencentLogin$1, and both that listener and its profile listener read the same instance
 * through access$3000. onActivityResult passes the screen's results on to that instance.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tencent.tauth.Tencent;
import android.app.Activity;

/**
 * qq登录相关操作类
 */
public class TencentLogin implements LoginHelper.LoginProvider {
	public static String TAG;
	private Tencent tencentApi;

	static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{17903,17904,17905,17906});
        TencentLogin.initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static Tencent access$3000(TencentLogin login) {
		return login.tencentApi;
	}

	static void initTag() {
		TAG = TencentLogin.class.getSimpleName();
	}

	private TencentLogin() {
	}

	public TencentLogin(Context context) {
	}

	@Override
    public final void login(LoginHelper.LoginCallback listener) {
        // The screen that asks is the callback.
        Activity activity = (Activity) listener;
        // Every login replaces the field with a new instance, and the listeners read the field
        // when they run.
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
        tencentApi.login(activity, "all", new TencentLogin$1(this, listener));
    }

	@Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before the first login there is no instance, so results are ignored.
        if (tencentApi != null) {
            tencentApi.onActivityResultData(requestCode, resultCode, data, null);
        }
    }

}
