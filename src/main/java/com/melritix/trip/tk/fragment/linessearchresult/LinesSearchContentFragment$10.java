package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener. submitNetParams supplies the request parameters, and onComplete receives the
 * result and its status for the fragment.
 */
public final class LinesSearchContentFragment$10 extends CttripUIListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23303, 23304, 23305});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public LinesSearchContentFragment$10(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();
}
