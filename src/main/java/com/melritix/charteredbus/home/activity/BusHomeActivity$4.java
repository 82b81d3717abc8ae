package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the charteredcarCity request started by access$3500; refresh is the caller's flag
 * and stays fixed for this request.
 */
final class BusHomeActivity$4 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21708, 21709, 21710});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$4(BusHomeActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	BusHomeActivity activity;
	boolean refresh;
}
