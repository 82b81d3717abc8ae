/*
 * Weibo login provider. login builds the SDK's SsoHandler on the calling screen and starts
 * authorization with SinaLogin$1, and onActivityResult forwards the screen's results to that
 * handler so the authorization can finish.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.sina.weibo.sdk.a.a.SsoHandler;
import android.app.Activity;

/**
 * 微博登录相关操作类
 */
public class SinaLogin implements LoginHelper.LoginProvider {
	public static String TAG;
	private SsoHandler ssoHandler;

	static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{16790,16791,16792,16793});
        SinaLogin.initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static void initTag() {
		TAG = SinaLogin.class.getSimpleName();
	}

	private SinaLogin() {
	}

	public SinaLogin(Context context) {
	}
	
	@Override
    public final void login(LoginHelper.LoginCallback listener) {
        // The screen that asks is the callback.
        ssoHandler = new SsoHandler((Activity) listener);
        ssoHandler.authorize(new SinaLogin$1(this, listener));
    }
	
	@Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any login there is no handler, and results are ignored.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

}
