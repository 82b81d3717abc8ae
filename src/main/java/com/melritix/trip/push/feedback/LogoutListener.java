/*
 * Supplies the parameters for the userLogout request sent by FeedbackManager.logoutUser, and
 * ignores its result.
 */
package com.melritix.trip.push.feedback;

import android.text.TextUtils;

import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 用户注销的请求参数与回调
 *
 */
final class LogoutListener extends CttripUIListener<Object> {

	@Override
	public CommonParamsBean submitNetParams() {

		CommonParamsBean paramBean = new CommonParamsBean();
		// memberId is added only when it is non-empty; otherwise the request goes out with no
		// parameters.
		if (!TextUtils.isEmpty(UserInfoManger.getMemberID())) {
			paramBean.addParam("memberId", UserInfoManger.getMemberID());
		}

		return paramBean;

	}

	@Override
	public void onComplete(Object connect, NetUtils.NetRequestStatus status) {
		// 结果无需处理
	}

}
