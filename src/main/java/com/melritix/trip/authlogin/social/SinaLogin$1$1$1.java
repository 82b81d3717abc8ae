/*
 * Hands a fetched Weibo profile to the login callback. It is posted to the main looper, so the
 * callback runs on the main thread, and run reaches the callback through the request listener and
 * its parent listener.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.bean.SinaUserInfoBean;

final class SinaLogin$1$1$1 implements Runnable {
		SinaUserInfoBean userBean;
		SinaLogin$1$1 listener;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{13602,13603});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		SinaLogin$1$1$1(SinaLogin$1$1 listener, SinaUserInfoBean userBean) {
			this.listener = listener;
			this.userBean = userBean;
		}

		@Override
        public final void run() {
            listener.listener.callback.onLoginComplete(userBean);
        }
	}
