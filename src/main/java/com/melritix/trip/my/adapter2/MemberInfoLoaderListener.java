package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

 final class MemberInfoLoaderListener extends CttripUIListener {

	MemberInfoLoader loader = null;

	static {
		fixHelper.fixfunc(new int[]{17052, 17053, 17054});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Keeps the loader passed in, null included. The field is package-private, so other classes in
	 * this package can replace it.
	 */
	MemberInfoLoaderListener(MemberInfoLoader loader) {
		this.loader = loader;
	}

	@Override
	public final native CommonParamsBean submitNetParams();
	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);


}
