/*
 * Supplies one behaviour-report request to the executor on behalf of BehaviorSendService. The
 * executor asks it for the reply type, the parameters and the URL, then hands it the outcome. The
 * parameters are built from the pageId and linkThrough extras of the service's intent, so those
 * extras are read only when submitNetParams runs. A failed or refused report is only logged.
 */
package com.melritix.trip.behaviorcollect.service;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.melritix.trip.behaviorcollect.bean.BehaviorInfoBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Network callback for BehaviorSendService; it keeps the service and the intent it was given.
 */
final class BehaviorSendListener extends CttripUIAdvancedListener {

	/**
	 * The intent whose pageId and linkThrough extras name the page being reported; service is the
	 * Context the report is built from.
	 */
	Intent intent;
	BehaviorSendService service;

	static {
		fixHelper.fixfunc(new int[]{275, 276, 277, 278});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	BehaviorSendListener(BehaviorSendService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public Type getType() {
		// The reply is parsed into BaseResponseBean, whose result "0" means the report was
		// accepted.
		return BaseResponseBean.class;
	}

	/**
	 * A report that did not arrive is not sent again.
	 */
	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		BaseResponseBean bean = (BaseResponseBean) result;
		// The status is tested first, so bean is read only after a successful request. A
		// successful reply whose result is anything other than "0" is logged as well.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
			Log.d("BehaviorSendService", "behaviour report not taken: " + status);
		}
	}

	/**
	 * Every field of the report built for the intent's page.
	 */
	@Override
	public final CommonParamsBean submitNetParams() {
		BehaviorInfoBean info = BehaviorSendService.buildBehaviorInfoWithDetail(service,
				intent.getStringExtra("pageId"), intent.getStringExtra("linkThrough"));
		CommonParamsBean params = new CommonParamsBean();
		// Gson turns the bean into a JSON object, and each top-level field becomes one string
		// parameter; for example, osVersion "23" gives osVersion=23. Gson's default settings skip
		// fields left null, so those fields are not sent.
		for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(info).getAsJsonObject().entrySet()) {
			params.addParam(e.getKey(), e.getValue().getAsString());
		}
		return params;
	}

	@Override
	public final String createUrl() {
		// The address is the behaviour base, then the BEHAVIOR_NEW name, then ".htm".
		return Constant.TTS_BASE_BEHAVIOUR + Constant.BEHAVIOR_NEW + ".htm";
	}
}
