package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Keeps the SinaLogin and the caller's callback, so either a(...) overload can report back to the
 * caller.
 */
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
        public final native void a(Bundle bundle);

		/**
		 * The two a(...) overloads differ only by argument type, so changing a parameter type
		 * changes which one a call reaches.
		 */
		@Override
		public final native void a(com.sina.weibo.sdk.c.c_2 e);

	}
