/*
 * Fetches the WeChat user profile with the token and openid and parses it into WeiXinUserInfoBean.
 * On success it stores the profile on WeChatLogin and hands that stored profile to
 * onLoginComplete, which ends the WeChat login. A failed status or a profile without an openid
 * reports the failure text.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.WeiXinUserInfoBean;
import com.melritix.trip.utils.net.BasicKeyValuePair;
import java.util.ArrayList;
import java.lang.reflect.Type;

final class WeChatLogin$3 extends CommonNetUIListener {
		WeChatLogin weChatLogin;
		String openId;
		String token;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17209,17210,17211,17212});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
		/**
		 * Takes openId then token, the order access$3600 passes them in.
		 */
		WeChatLogin$3(WeChatLogin weChatLogin, String openId, String token) {
			this.weChatLogin = weChatLogin;
			this.openId = openId;
			this.token = token;
		}

		@Override
        public final String createUrl() {
            return "https://api.weixin.qq.com/sns/userinfo";
        }

		@Override
        public final List<KeyValuePair> submitNetParams() {
            List<KeyValuePair> params = new ArrayList<KeyValuePair>();
            params.add(new BasicKeyValuePair("access_token", token));
            params.add(new BasicKeyValuePair("openid", openId));
            return params;
        }

		/** The answer is parsed into WeiXinUserInfoBean. */
		@Override
		public Type getType() {
			return WeiXinUserInfoBean.class;
		}

		@Override
        public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
            // Any status other than SUCCESS is treated as no profile.
            WeiXinUserInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (WeiXinUserInfoBean) result : null;
            if (bean == null || TextUtils.isEmpty(bean.getOpenid())) {
                WeChatLogin.access$3700(weChatLogin).onLoginError(WeChatLogin.access$3800(weChatLogin).getString(R.string.login_third_failed));
                return;
            }
            // The profile is stored before the callback runs and then read back through
            // access$3500, so the callback gets the same object WeChatLogin keeps.
            WeChatLogin.access$3000(weChatLogin, bean);
            WeChatLogin.access$3700(weChatLogin).onLoginComplete(WeChatLogin.access$3500(weChatLogin));
        }

	}
