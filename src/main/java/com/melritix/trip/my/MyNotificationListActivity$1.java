/*
 * A page-change listener for the notification pager; the constructor hands the id provider, the
 * indicator view and the page name to OnPageChangeRecordListener. A selected index goes to
 * onTabSelect, which ignores the index that is already current, so a tab tap that moved the pager
 * is not handled twice.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class MyNotificationListActivity$1 extends
OnPageChangeRecordListener
{
	MyNotificationListActivity activity;

	static
	{
		fixHelper.fixfunc(new int[] { 9670, 9671 });
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	MyNotificationListActivity$1(final MyNotificationListActivity activity,
			final UniqueIdProvider provider, View view, final String pageName)
	{
		super(provider, view, pageName);

		this.activity = activity;
	}

	/** A page swiped to: its tab and indicator follow. */
	@Override
	public final void pageSelected(final View view, final int index)
	{
		activity.onTabSelect(index);
	}

}
