/*
 * Holds the state of one WeChat login: the context, the API object used by the click handler, the
 * login callback, and the token and profile as they arrive. The static accessors let the request
 * listeners read and set these fields and start the next request. The chain runs from
 * WeChatLogin$1 (code to token) to WeChatLogin$2 (token check) to WeChatLogin$3 (profile) and ends
 * at the callback.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.melritix.trip.authlogin.bean.WeiXinUserInfoBean;
import com.melritix.trip.tk.utils.wxpay.AccessTokenBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 微信登录相关操作类
 */
public final class WeChatLogin extends JsonParseBaseUtil {
	public Context context;
	public IWXAPI wxApi;
	private LoginHelper.LoginCallback listener;

	private AccessTokenBean accessToken;
	private WeiXinUserInfoBean userInfo;

    static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{17835,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each setter accessor returns the value it assigns.
     */
    static WeiXinUserInfoBean access$3000(WeChatLogin login, WeiXinUserInfoBean userInfo) {
        login.userInfo = userInfo;
        return userInfo;
    }

    static AccessTokenBean access$3200(WeChatLogin login) {
        return login.accessToken;
    }

    static AccessTokenBean access$3300(WeChatLogin login, AccessTokenBean accessToken) {
        login.accessToken = accessToken;
        return accessToken;
    }

    /**
     * access$3400 and access$3600 start the next request of the chain with the stored context.
     */
    static void access$3400(WeChatLogin login, String openId, String token) {
        CttripNetExcutor.executorCommonRequest(login.context, new WeChatLogin$2(login, token, openId));
    }

    static WeiXinUserInfoBean access$3500(WeChatLogin login) {
        return login.userInfo;
    }

    static void access$3600(WeChatLogin login, String openId, String token) {
        CttripNetExcutor.executorCommonRequest(login.context, new WeChatLogin$3(login, openId, token));
    }

    static LoginHelper.LoginCallback access$3700(WeChatLogin login) {
        return login.listener;
    }

    static Context access$3800(WeChatLogin login) {
        return login.context;
    }

    /**
     * Both values are kept for the whole login, and every success and failure of the chain is
     * reported to this callback.
     */
    public WeChatLogin(Context context, LoginHelper.LoginCallback listener) {
		this.context = context;
		this.listener = listener;
	}

}
