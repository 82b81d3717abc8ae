package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

public final class SpecialDataLoaderListener1 extends CttripUIListener {
	SpecialDataLoader loader;

	static {
		fixHelper.fixfunc(new int[]{17477, 17478, 17479});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Keeps the SpecialDataLoader passed in without a null check. The field is package-private and
	 * this class never reassigns it.
	 */
	public SpecialDataLoaderListener1(SpecialDataLoader loader) {
		this.loader = loader;
	}

	@Override
	public final native CommonParamsBean submitNetParams();
	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

}
