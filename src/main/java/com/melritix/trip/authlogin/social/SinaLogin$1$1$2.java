/*
 * Reports a failed Weibo profile fetch to the login callback, posted to the main looper like the
 * success runnable. The callback is cast to Context to load the failure text, so it must be a
 * Context such as the calling screen.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.content.Context;
import com.melritix.hybird.R;

final class SinaLogin$1$1$2 implements Runnable {
		SinaLogin$1$1 listener;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{13666,13667});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		SinaLogin$1$1$2(SinaLogin$1$1 listener) {
			this.listener = listener;
		}

		@Override
        public final void run() {
            LoginHelper.LoginCallback callback = listener.listener.callback;
            callback.onLoginError(((Context) callback).getString(R.string.login_third_failed));
        }
	}
