package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class OrderPayActivity$8 extends CttripUIListener {
	OrderPayActivity activity;
	boolean flag;
	String tag;

	static {
		fixHelper.fixfunc(new int[]{12871, 12872, 12873});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$8(OrderPayActivity activity, boolean flag, String tag) {
		this.activity = activity;
		this.flag = flag;
		this.tag = tag;
	}
	
	@Override
	public final native void onComplete(Object object, NetUtils.NetRequestStatus status);
	
	@Override
	public final native CommonParamsBean submitNetParams();
}
