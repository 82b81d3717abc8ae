package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for the notification list. submitNetParams is asked for the request parameters,
 * and onComplete gets the result with its status. The activity is held strongly.
 */
final class MyNotificationListActivity$2 extends CttripUIListener
{
	MyNotificationListActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 9638, 9639, 9640 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyNotificationListActivity$2(final MyNotificationListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final native void onComplete(final Object obj,
			final NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
