package com.melritix.trip.behaviorcollect.service;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback for BehaviorSendService; it keeps the service and the intent it was given, and
 * its URL, params and result handling are native.
 */
final class BehaviorSendListener extends CttripUIAdvancedListener {

	Intent intent;
	BehaviorSendService service;

	static {
		fixHelper.fixfunc(new int[]{275, 276, 277, 278});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	BehaviorSendListener(BehaviorSendService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native String createUrl();
}
