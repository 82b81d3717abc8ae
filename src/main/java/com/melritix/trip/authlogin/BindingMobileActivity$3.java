package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

	/**
	 * A second listener of the same shape as BindingMobileActivity$2. Each request therefore
	 * carries its own parameters and its own completion handling.
	 */
	final class BindingMobileActivity$3 extends CttripUIListener {
		BindingMobileActivity activity;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{21609,21610,21611});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		BindingMobileActivity$3(BindingMobileActivity activity) {
			this.activity = activity;
		}

		@Override
		public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

		/**
		 * Supplies this request's parameters as a CommonParamsBean, separately from the other
		 * listener's.
		 */
		@Override
		public final native CommonParamsBean submitNetParams();
	}
