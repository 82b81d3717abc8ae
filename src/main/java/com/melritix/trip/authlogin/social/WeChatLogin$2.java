package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Its constructor takes token before openId, the reverse of WeChatLogin$3. Both are Strings, so
 * callers must keep the order by hand.
 */
final class WeChatLogin$2 extends CommonNetUIListener {
		WeChatLogin weChatLogin;
		String token;
		String openId;

				static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17239,17240,17241,17242});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		/**
		 * access$3400 swaps its openId and token arguments to fit this order.
		 */
		WeChatLogin$2(WeChatLogin weChatLogin, String token, String openId) {
			this.weChatLogin = weChatLogin;
			this.token = token;
			this.openId = openId;
		}

		@Override
		public final native String createUrl();

		@Override
		public final native List<KeyValuePair> submitNetParams();

		@Override
        public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	}
