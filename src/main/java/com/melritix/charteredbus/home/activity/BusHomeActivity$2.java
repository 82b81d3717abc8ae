package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Only this home screen listener extends CttripUIListener; the others extend
 * CttripUIChartListener, so changing the base class alters its callbacks.
 */
final class BusHomeActivity$2 extends CttripUIListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21513, 21514, 21515});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$2(BusHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	BusHomeActivity activity;
}
