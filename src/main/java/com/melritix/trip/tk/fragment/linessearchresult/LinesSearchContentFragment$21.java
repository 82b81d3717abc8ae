package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the "showFlagFor2017Dw" request sent by access$3000. createUrl supplies the
 * address, submitNetParams the parameters.
 */
final class LinesSearchContentFragment$21 extends CttripUIAdvancedListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{21496, 21497, 21498, 21499});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$21(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native String createUrl();

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();
}
