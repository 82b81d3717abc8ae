package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback built by access$3200 for the removeOftenContact request. It keeps the visitor id given
 * there alongside the activity it reports back to.
 */
final class CommonVisitorsListActivity$3 extends CttripUIListener {
	
	CommonVisitorsListActivity activity;
	String visitorId;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{16904, 16905, 16906});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$3(CommonVisitorsListActivity activity, String id) {
		this.activity = activity;
		this.visitorId = id;
	}

	@Override
	public final native void onComplete(Object target, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
