/*
 * Handles the QQ profile request made after sign-in. A ret of "0" counts as success: the openid
 * held by the shared Tencent instance is copied into the bean before it reaches onLoginComplete.
 * Other answers and SDK errors go to the login callback, and cancelling goes to the outer
 * listener.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.melritix.trip.authlogin.bean.TencentUserInfoBean;
import com.melritix.trip.utils.GsonUtil;

final class TencentLogin$1$1 implements IUiListener {

        TencentLogin$1 listener;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{14885,14886,14887,14888});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        TencentLogin$1$1(TencentLogin$1 listener) {
			this.listener = listener;
		}

		@Override
		public final void onComplete(Object response) {
			// The response is turned into a string and parsed again; a parse that yields null is
			// reported with a null message.
			TencentUserInfoBean bean = GsonUtil.fromJsonStringToObejct(String.valueOf(response), TencentUserInfoBean.class);
			if (bean == null || !"0".equals(bean.getRet())) {
				listener.listener.onLoginError(bean == null ? null : bean.getMsg());
				return;
			}
			bean.setOpenUserId(TencentLogin.access$3000(listener.tencentLogin).getQQToken().getOpenId());
			listener.listener.onLoginComplete(bean);
		}

		@Override
		public final void onError(UiError error) {
			listener.listener.onLoginError(error.errorMessage);
		}

		@Override
		public final void onCancel() {
			listener.onCancel();
		}
	}
