package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

	/**
	 * Request listener that keeps a strong reference to its activity. The activity stays reachable
	 * for as long as this listener is held by a pending request.
	 */
	final class BindingMobileActivity$2 extends CttripUIListener {
		BindingMobileActivity activity;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{21503,21504,21505});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		BindingMobileActivity$2(BindingMobileActivity activity) {
			this.activity = activity;
		}

		/**
		 * The result arrives typed as Object next to a request status, so its concrete type is not
		 * fixed by this signature.
		 */
		@Override
		public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

		@Override
		public final native CommonParamsBean submitNetParams();
	}
