/*
 * Request callback bound to one SpecialDataLoader. It sends actionType "1", asks for
 * ResponseSpecialBean parsing, and turns the outcome into one handler message. It writes only the
 * loader's specialBean field and leaves specialEasyBean to SpecialDataLoaderListener1.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseSpecialBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class SpecialDataLoaderListener2 extends CttripUIListener {
	SpecialDataLoader loader;

	static {
		fixHelper.fixfunc(new int[]{17480, 17481, 17482});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public SpecialDataLoaderListener2(SpecialDataLoader loader) {
		this.loader = loader;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		// actionType "1" is the only parameter, and it is what separates this request from
		// SpecialDataLoaderListener1's "0".
		params.setActionType("1");
		return params;
	}

	@Override
	public Type getType() {
		return ResponseSpecialBean.class;
	}

	/**
	 * A shake drawn (getMemberShakeActions, actionType 1): specialBean with the prize, then MSG_DONE_SECOND; a refusal or failure MSG_FAIL_SECOND with why.
	 */
	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		ResponseSpecialBean bean = (ResponseSpecialBean) result;
		Handler handler = SpecialDataLoader.access$3000(loader);
		// The status test runs first, so on a failed request the || stops before any bean method
		// is called. Success needs all three conditions.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getSpecialDetail() == null) {
			// The reason is the status note when no bean came back, otherwise the server's result
			// note.
			handler.obtainMessage(HandlerCASE.MSG_FAIL_SECOND, bean == null ? status.getNote() : bean.getResultNote()).sendToTarget();
			return;
		}
		// The bean is stored before the message is sent, so the handler finds it when
		// MSG_DONE_SECOND is handled.
		loader.specialBean = bean;
		handler.sendEmptyMessage(HandlerCASE.MSG_DONE_SECOND);
	}

}
