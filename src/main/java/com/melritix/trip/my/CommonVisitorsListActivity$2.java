package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback: submitNetParams supplies the request parameters, and onComplete gets the
 * result together with its request status.
 */
final class CommonVisitorsListActivity$2 extends CttripUIListener {
	
	CommonVisitorsListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{16868, 16869, 16870});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$2(CommonVisitorsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onComplete(Object target, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();


}
