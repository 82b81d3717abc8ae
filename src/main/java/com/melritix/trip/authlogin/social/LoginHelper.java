package com.melritix.trip.authlogin.social;

import android.content.Intent;

import com.melritix.trip.authlogin.bean.UserInfo;

/**
 * Third-party sign-in: the platforms, the provider each platform implements and the callback
 * that gets the result.
 */
public final class LoginHelper {

	private LoginHelper() {
	}

	/**
	 * Gets the outcome of a third-party sign-in.
	 */
	public interface LoginCallback {
		void onLoginComplete(UserInfo userInfo);

		void onLoginError(String errorInfo);
	}

	/**
	 * One platform's sign-in; the host forwards its activity results.
	 */
	public interface LoginProvider {
		void login(LoginCallback listener);

		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	/**
	 * Platforms by their openTypeId code (1 Alipay, 2 WeChat, 3 Sina; QQ takes the next one).
	 */
	public enum PlatformType {
		ALIPAY("1"), WEIXIN("2"), SINA("3"), TENCENT("4");

		public final String code;

		PlatformType(String code) {
			this.code = code;
		}
	}
}
