package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.MaxCanScheduledBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * The booking window (cardeadline) asked for on search; the home screen checks the chosen day
 * against it. Its only state is the home screen reference.
 */
final class BusHomeActivity$3 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21623, 21624, 21625});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$3(BusHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	@Override
	public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
		activity.cancelLoadingDialog();
		MaxCanScheduledBean bean = (MaxCanScheduledBean) response;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		BusHomeActivity.search(activity, bean.getDetail());
	}

	@Override
	public final Type getType() {
		return MaxCanScheduledBean.class;
	}
	
	BusHomeActivity activity;
}
