package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

public final class SpecialDataLoaderListener2 extends CttripUIListener {
	SpecialDataLoader loader;

	static {
		fixHelper.fixfunc(new int[]{17480, 17481, 17482});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Holds the given loader as is, null included. The field is package-private and is not
	 * reassigned anywhere in this class.
	 */
	public SpecialDataLoaderListener2(SpecialDataLoader loader) {
		this.loader = loader;
	}

	@Override
	public final native CommonParamsBean submitNetParams();
	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

}
