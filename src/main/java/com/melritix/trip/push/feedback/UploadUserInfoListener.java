/*
 * Supplies the endpointlogin request parameters sent by FeedbackManager.uploadUserInfo: the member
 * id plus the device ids from AAppInfo. The result is ignored.
 */
package com.melritix.trip.push.feedback;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 注册用户信息的请求参数与回调
 *
 */
final class UploadUserInfoListener extends CttripUIListener {
	
	String memberId;
	
	UploadUserInfoListener(String memberId) {
		super();
		this.memberId = memberId;
	}

	@Override
	public CommonParamsBean submitNetParams() {
		CommonParamsBean paramBean = new CommonParamsBean();
		// memberId was already checked as non-empty by uploadUserInfo before this listener was
		// built.
		paramBean.addParam("memberId", memberId);
		paramBean.addParam("imei", AAppInfo.C_APP_WRID);
		paramBean.addParam("imsi", AAppInfo.IMSI);

		return paramBean;
	}

	@Override
	public void onComplete(Object connect, NetUtils.NetRequestStatus status) {
		// 结果无需处理
	}

}
