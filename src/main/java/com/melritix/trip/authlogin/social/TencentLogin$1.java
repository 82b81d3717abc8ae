/*
 * Receives the QQ sign-in result and stores the openid and access token on the Tencent instance
 * held by TencentLogin. It then requests the user profile with TencentLogin$1$1. Errors pass the
 * SDK message to the callback, and cancelling reports the cancel string, both at sign-in and at
 * the later profile request.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import android.content.Context;
import com.melritix.hybird.R;
import com.tencent.connect.UserInfo;
import org.json.JSONObject;

final class TencentLogin$1 implements IUiListener {
		TencentLogin tencentLogin;
		LoginHelper.LoginCallback listener;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{15165,15166,15167,15168});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        TencentLogin$1(TencentLogin tencentLogin, LoginHelper.LoginCallback listener) {
			this.tencentLogin = tencentLogin;
			this.listener = listener;
		}

		@Override
		public final void onComplete(Object response) {
			// The sign-in gives the openid and token; the profile is asked for next.
			JSONObject json = (JSONObject) response;
			Tencent api = TencentLogin.access$3000(tencentLogin);
			// optString gives an empty string for a missing key, so a partial answer still goes on
			// to the profile request instead of throwing.
			api.setOpenId(json.optString("openid"));
			api.setAccessToken(json.optString("access_token"), json.optString("expires_in"));
			new UserInfo((Context) listener, api.getQQToken()).getUserInfo(new TencentLogin$1$1(this));
		}

		@Override
		public final void onError(UiError error) {
			listener.onLoginError(error.errorMessage);
		}

		@Override
		public final void onCancel() {
			listener.onLoginError(((Context) listener).getString(R.string.login_third_cancel));
		}
	}
