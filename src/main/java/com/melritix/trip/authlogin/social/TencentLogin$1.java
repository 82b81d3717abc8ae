package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Keeps the TencentLogin and the caller's callback, so each of the three outcomes below can reach
 * either.
 */
final class TencentLogin$1 implements com.tencent.tauth.b_2 {
		TencentLogin tencentLogin2;
		LoginHelper.LoginCallback listener;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{15165,15166,15167,15168});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        TencentLogin$1(TencentLogin tencentLogin2, LoginHelper.LoginCallback listener) {
			this.tencentLogin2 = tencentLogin2;
			this.listener = listener;
		}

		/**
		 * The result is typed Object, so its concrete type is not fixed by this signature.
		 */
		@Override
		public final native void onComplete(Object arg0);

		@Override
		public final native void onError(com.tencent.tauth.d arg0);

		@Override
		public final native void onCancel();
	}
