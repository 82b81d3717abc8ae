package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Network listener for the invite page. submitNetParams is asked for the request parameters, and
 * onComplete gets the result object with its status.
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
	public Type getType()
	{
		return AdsBean.class;
	}

	/** The invitation shown with its share button, or the error page and why. */
	@Override
	public final void onComplete(final Object result,
			final NetUtils.NetRequestStatus status)
	{
		MyInviteActivity.access$3400(activity).set(false);
		AdsBean bean = (AdsBean) result;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())
				|| bean.getInviteDetail() == null)
		{
			MyInviteActivity.access$3300(activity, false);
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		MyInviteActivity.access$3200(activity, bean.getInviteDetail());
		MyInviteActivity.access$3300(activity, true);
		MyInviteActivity.access$3800(activity);
		MyInviteActivity.access$3700(activity).setOnClickListener(
				new MyInviteActivity$3$1(this, activity, ViewEvent.FROM_ACTIVITY));
	}

	@Override
	public final CommonParamsBean submitNetParams()
	{
		return new CommonParamsBean();
	}
}
