/*
 * A network listener for the unread check that the notification screen sends on each resume. The
 * answer is parsed as HasUnreadNotificationBean, and the only parameters sent are an empty
 * CommonParamsBean. A valid answer sets the visibility of the unread marks on the system and
 * activity tabs through the activity's accessors.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.HasUnreadNotificationBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

	/** The answer is parsed into HasUnreadNotificationBean. */
	@Override
	public Type getType()
	{
		return HasUnreadNotificationBean.class;
	}

	/** A tab with unread messages gets its mark; without an answer the marks stay as they are. */
	@Override
	public final void onComplete(final Object result,
			final NetUtils.NetRequestStatus status)
	{
		// The result is cast only on a SUCCESS status, and any other status counts as no answer.
		HasUnreadNotificationBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (HasUnreadNotificationBean) result : null;
		// A result code other than "0" or a missing detail also returns here.
		if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null)
		{
			return;
		}
		HasUnreadNotificationBean.HasUnreadNotificationDetailBean detail = bean.getDetail();
		// The system tab's mark follows systemOpenFlag and the activity tab's mark follows
		// activeOpenFlag. INVISIBLE rather than GONE keeps the mark's space in the tab.
		MyNotificationListActivity.access$3200(activity).setVisibility(
				HasUnreadNotificationBean.HasUnreadNotificationDetailBean.HAS_UNREAD.equals(detail.getSystemOpenFlag())
						? View.VISIBLE : View.INVISIBLE);
		MyNotificationListActivity.access$3300(activity).setVisibility(
				HasUnreadNotificationBean.HasUnreadNotificationDetailBean.HAS_UNREAD.equals(detail.getActiveOpenFlag())
						? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public final CommonParamsBean submitNetParams()
	{
		return new CommonParamsBean();
	}

}
