package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderPayActivity$11 extends CttripUIListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{20618, 20619, 20620});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$11(OrderPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final native void onComplete(Object object, NetUtils.NetRequestStatus status);
	
	@Override
	public final native CommonParamsBean submitNetParams();
}
