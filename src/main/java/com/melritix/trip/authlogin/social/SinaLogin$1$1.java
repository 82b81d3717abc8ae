package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.request.NetRequestConfig;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Supplies its own URL, HTTP method and form parameters as a KeyValuePair list, unlike the
 * CommonParamsBean-based listeners.
 */
final class SinaLogin$1$1 extends CommonNetUIListener {
		SinaLogin$1 listener;
		com.sina.weibo.sdk.a.b_2 userInfo;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17553,17554,17555,17556,17557});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SinaLogin$1$1(SinaLogin$1 listener, com.sina.weibo.sdk.a.b_2 userInfo) {
			this.listener = listener;
			this.userInfo = userInfo;
		}

		@Override
		public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

		/**
		 * Together with getMethod() and submitNetParams(), this fully describes the outgoing
		 * request.
		 */
		@Override
		public final native String createUrl();

		@Override
		public final native List<KeyValuePair> submitNetParams();

		@Override
		public final native NetRequestConfig.Method getMethod();
	}
