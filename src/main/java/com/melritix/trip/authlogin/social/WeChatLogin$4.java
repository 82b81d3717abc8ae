/*
 * Click handler that starts WeChat sign-in: it prepares the shared WeChat API object on first use,
 * reports an error when the WeChat app is missing, and otherwise sends an authorization request
 * for the user-info scope.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.hybird.R;
import com.melritix.trip.utils.Constant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatLogin$4 extends OnClickRecordListener {
		WeChatLogin weChatLogin;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17368,17369});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
        public WeChatLogin$4(WeChatLogin weChatLogin, UniqueIdProvider provider, String refer) {
			super(provider, refer);
			this.weChatLogin = weChatLogin;
		}

		@Override
        public final void click(View view) {
            WeChatLogin login = weChatLogin;
            // The API is made and registered with APP_ID once, then kept on WeChatLogin for later
            // clicks.
            if (login.wxApi == null) {
                login.wxApi = WXAPIFactory.createWXAPI(login.context, Constant.APP_ID, true);
                login.wxApi.registerApp(Constant.APP_ID);
            }
            if (!login.wxApi.isWXAppInstalled()) {
                WeChatLogin.access$3700(login).onLoginError(login.context.getString(R.string.login_wechat_not_installed));
                return;
            }
            // WeChat answers through WXEntryActivity, which hands the code to LoginActivity.
            SendAuth.Req req = new SendAuth.Req();
            // The user-info scope matches the later profile request in WeChatLogin$3, and the
            // state value "login" travels with the request.
            req.scope = "snsapi_userinfo";
            req.state = "login";
            login.wxApi.sendReq(req);
        }

	}
