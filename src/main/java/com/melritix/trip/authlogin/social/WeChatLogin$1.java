/*
 * Trades the WeChat sign-in code for an access token through the app's own server. submitNetParams
 * sends the code with the WeChat open type. onComplete extracts the token from the answer's
 * detail, stores it on WeChatLogin and starts the token check in WeChatLogin$2, or reports failure
 * to the login callback.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.tk.utils.wxpay.AccessTokenBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import java.util.Map;

public final class WeChatLogin$1 extends CttripUIAdvancedListener {
		WeChatLogin weChatLogin;
		String code;
        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17044,17045,17046,17047});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		public WeChatLogin$1(WeChatLogin weChatLogin, String code) {
			this.weChatLogin = weChatLogin;
			this.code = code;
		}

		@Override
        public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
            // The server trades the sign-in code for the WeChat token (it holds the secret).
            Object detail = status == NetUtils.NetRequestStatus.SUCCESS && result instanceof Map
                    && "0".equals(((Map) result).get("result")) ? ((Map) result).get("detail") : null;
            // The detail arrives inside a Map, so it is written back to JSON and parsed into
            // AccessTokenBean.
            AccessTokenBean token = detail == null ? null
                    : GsonUtil.fromJsonStringToObejct(GsonUtil.fromObjectToJsonString(detail), AccessTokenBean.class);
            // A missing detail, a failed parse or an empty access_token all end here with the
            // generic third-party failure text.
            if (token == null || TextUtils.isEmpty(token.getAccess_token())) {
                WeChatLogin.access$3700(weChatLogin).onLoginError(WeChatLogin.access$3800(weChatLogin).getString(R.string.login_third_failed));
                return;
            }
            WeChatLogin.access$3300(weChatLogin, token);
            // The openid goes first and the token second, matching access$3400's parameter order.
            WeChatLogin.access$3400(weChatLogin, token.getOpenid(), token.getAccess_token());
        }

		@Override
        public final String createUrl() {
            return Constant.TTS_BASE_API + CommonRequestConstants.GET_SECRET;
        }

		@Override
        public final CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setVerifyCode(code);
            params.setOpenTypeId(LoginHelper.PlatformType.WEIXIN.code);
            return params;
        }

	}
