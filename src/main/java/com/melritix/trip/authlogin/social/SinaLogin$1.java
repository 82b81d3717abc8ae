/*
 * Receives the Weibo authorization outcome. From a bundle it parses the authorization, and if its
 * session is valid it starts the profile request with SinaLogin$1$1. An invalid session, or the
 * error method's message, goes to the callback's onLoginError.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import android.content.Context;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CttripNetExcutor;

final class SinaLogin$1 implements com.sina.weibo.sdk.a.c_2 {
		SinaLogin sinaLogin;
		LoginHelper.LoginCallback callback;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17574,17575,17576});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SinaLogin$1(SinaLogin sinaLogin, LoginHelper.LoginCallback callback) {
			this.sinaLogin = sinaLogin;
			this.callback = callback;
		}

		@Override
        public final void a(Bundle bundle) {
            com.sina.weibo.sdk.a.b_2 token = com.sina.weibo.sdk.a.b_2.parseAccessToken(bundle);
            if (!token.isSessionValid()) {
                // The callback also serves as the Context for the failure string and for the
                // request below, so it must be one.
                callback.onLoginError(((Context) callback).getString(R.string.login_third_failed));
                return;
            }
            CttripNetExcutor.executorCommonRequest((Context) callback, new SinaLogin$1$1(this, token));
        }

		@Override
		public final void a(com.sina.weibo.sdk.c.c_2 e) {
			callback.onLoginError(e.getMessage());
		}

	}
