package com.melritix.weibo.tencent;

import android.app.Activity;
import android.net.Uri;

import com.tencent.weibo.beans.OAuth;
import com.tencent.weibo.utils.OAuthClient;

/**
 * Tencent Weibo authorisation of the share screen. The Tencent Weibo service is not available in
 * this build, so no account gets authorised: authorize and handleCallback answer false.
 */
public final class TencentAuthHelper {

	private static OAuth oAuth;
	private static OAuthClient oAuthClient;

	private TencentAuthHelper() {
	}

	public static synchronized OAuth getOAuth() {
		if (oAuth == null) {
			oAuth = new OAuth();
		}
		return oAuth;
	}

	public static synchronized OAuthClient getOAuthClient() {
		if (oAuthClient == null) {
			oAuthClient = new OAuthClient();
		}
		return oAuthClient;
	}

	/**
	 * True when an authorised account is at hand; none is, so false.
	 */
	public static boolean authorize(Activity activity, String callbackUrl) {
		return false;
	}

	/**
	 * Handles the authorisation callback; nothing is authorised, so false.
	 */
	public static boolean handleCallback(Activity activity, Uri uri) {
		return false;
	}
}
