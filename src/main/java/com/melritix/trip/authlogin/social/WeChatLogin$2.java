/*
 * Checks the WeChat access token at the auth endpoint with the token and openid. Only a SUCCESS
 * status with a numeric errcode of 0 lets the flow go on to the profile request in WeChatLogin$3;
 * otherwise the login callback gets the failure text.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.BasicKeyValuePair;
import java.util.ArrayList;
import java.util.Map;

final class WeChatLogin$2 extends CommonNetUIListener {
		WeChatLogin weChatLogin;
		String token;
		String openId;

				static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17239,17240,17241,17242});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		/**
		 * Takes the token before the openId, the reverse of the order access$3400 receives them
		 * in.
		 */
		WeChatLogin$2(WeChatLogin weChatLogin, String token, String openId) {
			this.weChatLogin = weChatLogin;
			this.token = token;
			this.openId = openId;
		}

		@Override
		public final String createUrl() {
			return "https://api.weixin.qq.com/sns/auth";
		}

		@Override
		public final List<KeyValuePair> submitNetParams() {
			List<KeyValuePair> params = new ArrayList<KeyValuePair>();
			params.add(new BasicKeyValuePair("access_token", token));
			params.add(new BasicKeyValuePair("openid", openId));
			return params;
		}

		@Override
        public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
            // errcode 0: the token is good, the profile is asked for next.
            Object errcode = result instanceof Map ? ((Map) result).get("errcode") : null;
            // Checking Number rather than one boxed type accepts an Integer 0 or a Double 0.0,
            // both with intValue 0; a code such as 40003, or a missing errcode, fails.
            if (status == NetUtils.NetRequestStatus.SUCCESS && errcode instanceof Number && ((Number) errcode).intValue() == 0) {
                WeChatLogin.access$3600(weChatLogin, openId, token);
            } else {
                WeChatLogin.access$3700(weChatLogin).onLoginError(WeChatLogin.access$3800(weChatLogin).getString(R.string.login_third_failed));
            }
        }

	}
