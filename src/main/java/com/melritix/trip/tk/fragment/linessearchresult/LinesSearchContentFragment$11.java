package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the "bookFormulatReserve" request sent by access$8100. It supplies parameters and
 * receives the result.
 */
final class LinesSearchContentFragment$11 extends CttripUIListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23236, 23237, 23238});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$11(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();
}
