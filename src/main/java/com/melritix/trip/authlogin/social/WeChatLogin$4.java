package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * The click logic goes in click(View). The provider and refer go unchanged to the
 * OnClickRecordListener base.
 */
public final class WeChatLogin$4 extends OnClickRecordListener {
		WeChatLogin weChatLogin;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17368,17369});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
        /**
         * Public, so a view outside this package can attach this listener to a WeChatLogin.
         */
        public WeChatLogin$4(WeChatLogin weChatLogin, UniqueIdProvider provider, String refer) {
			super(provider, refer);
			this.weChatLogin = weChatLogin;
		}

		@Override
        public final native void click(View view);

	}
