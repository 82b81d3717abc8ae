package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Its constructor takes openId before token, the reverse of WeChatLogin$2. access$3600 passes them
 * in this order.
 */
final class WeChatLogin$3 extends CommonNetUIListener {
		WeChatLogin weChatLogin;
		String openId;
		String token;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17209,17210,17211,17212});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
		/**
		 * Both arguments are Strings, so a swapped call compiles and sends the values under the
		 * wrong roles.
		 */
		WeChatLogin$3(WeChatLogin weChatLogin, String openId, String token) {
			this.weChatLogin = weChatLogin;
			this.openId = openId;
			this.token = token;
		}

		@Override
        public final native String createUrl();

		@Override
        public final native List<KeyValuePair> submitNetParams();

		@Override
        public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	}
