package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

/**
 * Refresh callback for the share dialog. It loads the invitation again; the strong activity field keeps
 * the activity reachable while the dialog holds this listener.
 */
final class MyInviteActivity$2 implements ShareDialog.OnClickShareDialogListener
{
	MyInviteActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 20479, 20480 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyInviteActivity$2(final MyInviteActivity activity)
	{
		this.activity = activity;
	}

	/** The share row's refresh: the invitation again. */
	@Override
	public final void onClickRefresh()
	{
		MyInviteActivity.access$4000(activity);
	}
}
