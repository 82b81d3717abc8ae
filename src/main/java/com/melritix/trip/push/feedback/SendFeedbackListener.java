/*
 * Builds the parameters for one feedback request and records its outcome in
 * FeedbackManager.sendResults under the key it was given. sendFeedbackRequest then reads that key
 * and removes it.
 */
package com.melritix.trip.push.feedback;

import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.Date;

/**
 * 发送反馈请求，并记录发送结果
 *
 */
final class SendFeedbackListener extends CttripUIListener {

	String key;
	String feedbackId;

	SendFeedbackListener(String key, String feedbackId) {

		this.key = key;
		this.feedbackId = feedbackId;

	}

	@Override
	public CommonParamsBean submitNetParams() {

		CommonParamsBean paramBean = new CommonParamsBean();

		// msgId may be a single id or a whole comma-joined pending list, and responseTime is the
		// current time in epoch milliseconds.
		paramBean
				.addParam("memberId", UserInfoManger.getMemberID())
				.addParam("msgId", feedbackId)
				.addParam("responseTime", String.valueOf(new Date().getTime()))
				.addParam("clientType", AAppInfo.C_APP_CLIENT_TYPE)
				.addParam("os", "android")
				.addParam("osVer",
						String.valueOf(AAppInfo.SYSTEM_OS_VER_CODE));

		return paramBean;

	}

	@Override
	public void onComplete(Object connect, NetUtils.NetRequestStatus status) {

		// Every status other than SUCCESS is stored as FALSE, so the caller keeps the ids pending.
		if (status == NetUtils.NetRequestStatus.SUCCESS) {
			FeedbackManager.sendResults.put(key, Boolean.TRUE);
		} else {
			FeedbackManager.sendResults.put(key, Boolean.FALSE);
		}

	}

}
