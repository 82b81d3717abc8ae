/*
 * Request callback bound to one SpecialDataLoader. It sends actionType "0", asks for
 * ResponseSpecialEasyBean parsing, and turns the outcome into one handler message. It writes only
 * the loader's specialEasyBean field and leaves specialBean to SpecialDataLoaderListener2.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseSpecialEasyBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class SpecialDataLoaderListener1 extends CttripUIListener {
	SpecialDataLoader loader;

	static {
		fixHelper.fixfunc(new int[]{17477, 17478, 17479});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SpecialDataLoaderListener1(SpecialDataLoader loader) {
		this.loader = loader;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		// actionType "0" is the only parameter, and it is what separates this request from
		// SpecialDataLoaderListener2's "1".
		params.setActionType("0");
		return params;
	}

	@Override
	public Type getType() {
		return ResponseSpecialEasyBean.class;
	}

	/**
	 * The shakes counted (getMemberShakeActions, actionType 0): specialEasyBean, then MSG_DONE; a refusal or failure MSG_FAIL with why.
	 */
	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		ResponseSpecialEasyBean bean = (ResponseSpecialEasyBean) result;
		Handler handler = SpecialDataLoader.access$3000(loader);
		// The status test runs first, so on a failed request the || stops before any bean method
		// is called. Success needs all three conditions.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getSpecialDetail() == null) {
			// The reason is the status note when no bean came back, otherwise the server's result
			// note.
			handler.obtainMessage(HandlerCASE.MSG_FAIL, bean == null ? status.getNote() : bean.getResultNote()).sendToTarget();
			return;
		}
		// The bean is stored before the message is sent, so the handler finds it when MSG_DONE is
		// handled.
		loader.specialEasyBean = bean;
		handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
	}

}
