/*
 * A Runnable that the invite activity posts on its root view at each resume. It redraws an
 * invitation that is already loaded through the forwarding accessor, and starts a load only for a
 * logged-in member. Without either, a run does nothing.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.info.UserInfoManger;

final class MyInviteActivity$1 implements Runnable
{
	MyInviteActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 20813, 20814 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyInviteActivity$1(final MyInviteActivity activity)
	{
		this.activity = activity;
	}

	/** A member's invitation: drawn again once loaded, else loaded. */
	@Override
	public final void run()
	{
		if (MyInviteActivity.access$3500(activity) != null)
		{
			MyInviteActivity.access$3800(activity);
		}
		else if (UserInfoManger.isLogin())
		{
			MyInviteActivity.access$4000(activity);
		}
	}

}
