package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Public, unlike WeChatLogin$2 and $3, so code outside this package can build it from a code
 * string.
 */
public final class WeChatLogin$1 extends CttripUIAdvancedListener {
		WeChatLogin weChatLogin;
		String code;
        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17044,17045,17046,17047});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		public WeChatLogin$1(WeChatLogin weChatLogin, String code) {
			this.weChatLogin = weChatLogin;
			this.code = code;
		}

		@Override
        public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

		/**
		 * Builds the URL for this request, alongside the CommonParamsBean from submitNetParams().
		 */
		@Override
        public final native String createUrl();

		@Override
        public final native CommonParamsBean submitNetParams();

	}
