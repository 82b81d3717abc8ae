package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Chart request listener whose only state is the home screen reference, so it holds nothing
 * specific to a single request.
 */
final class BusHomeActivity$3 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21623, 21624, 21625});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$3(BusHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object response, NetUtils.NetRequestStatus status);
	
	BusHomeActivity activity;
}
