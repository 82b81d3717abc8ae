/*
 * A click listener that the invite page's network listener attaches to the share icon after a
 * successful load. The constructor hands the id provider and page name to OnClickRecordListener,
 * and a click opens the share dialog of the parent's activity.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyInviteActivity$3$1 extends OnClickRecordListener
{
	MyInviteActivity$3 parent;

	static
	{
		fixHelper.fixfunc(new int[] { 18194, 18195 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyInviteActivity$3$1(final MyInviteActivity$3 parent, final UniqueIdProvider provider,
			final String pageName)
	{
		super(provider, pageName);
		this.parent = parent;
	}

	/** The share row of the invitation. */
	@Override
	public final void click(final View view)
	{
		MyInviteActivity.access$3900(parent.activity).show();
	}

}
