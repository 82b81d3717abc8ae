package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 网络请求回调处理
 */
final class UserExpDetailFragment$3 extends CttripUISeniorListener {
	static {
		fixHelper.fixfunc(new int[] { 19457, 19458, 19459 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	UserExpDetailFragment fragment;

	UserExpDetailFragment$3(UserExpDetailFragment userexpdetailfragment) {
		fragment = userexpdetailfragment;
	}

	/**
	 * The request side of the callback. onComplete is the result side and receives the data
	 * together with a NetUtils.NetRequestStatus.
	 */
	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object new_data, NetUtils.NetRequestStatus status);

}
