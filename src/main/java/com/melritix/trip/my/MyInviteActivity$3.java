package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for the invite page. submitNetParams is asked for the request parameters, and
 * onComplete gets the result object with its status. Both bodies are native.
 */
final class MyInviteActivity$3 extends CttripUIListener
{
	MyInviteActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 20451, 20452, 20453 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyInviteActivity$3(final MyInviteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final native void onComplete(final Object obj,
			final NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();
}
