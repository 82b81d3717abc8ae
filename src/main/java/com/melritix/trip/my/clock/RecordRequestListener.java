package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/*
 *记录列表的网络请求监听器类
*/
final class RecordRequestListener extends CttripUISeniorListener {
	static {
		// Runs once at class initialization. The SDK_INT branch never runs on a device.
		fixHelper.fixfunc(new int[]{23667, 23668, 23669});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Stores the page, id and type so they are at hand when onComplete runs.
	 */
	RecordRequestListener(MyClockRecordActivity recordActivity, String id, int type){
		activity = recordActivity;
		requestId = id;
		requestType = type;
	}

	MyClockRecordActivity activity;
	String requestId;
	int requestType;

	@Override
	public final native void onComplete(Object responseBean, NetUtils.NetRequestStatus status);
	@Override
	public final native CommonParamsBean submitNetParams();
};
