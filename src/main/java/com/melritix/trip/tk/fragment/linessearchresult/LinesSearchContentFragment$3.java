package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the "showFlagFor2017Dw" request sent by access$5000. It handles the result
 * separately from LinesSearchContentFragment$21.
 */
final class LinesSearchContentFragment$3 extends CttripUIAdvancedListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9955, 9956, 9957, 9958});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$3(
			LinesSearchContentFragment fragment) {
		this.fragment = fragment;	
	}

	@Override
	public final native String createUrl();

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
