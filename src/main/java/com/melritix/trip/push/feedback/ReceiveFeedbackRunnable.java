/*
 * Background task scheduled by FeedbackManager.receiveFeedbackMessages. It flushes the stored list
 * of received message ids to the bulk receive feedback service.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.text.TextUtils;

/**
 * 集中反馈收到消息
 *
 */
final class ReceiveFeedbackRunnable implements Runnable{

	Context context;
	
	ReceiveFeedbackRunnable(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		String receivedMsgIds = PreferenceHelper.getSharedPrefValue(context,
				"NEED_FEEDBACK_MSG_SPNAME", AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY);

		// The check only avoids an empty flush; sendPendingFeedback re-reads the list and removes
		// ids only after a successful send.
		if (!TextUtils.isEmpty(receivedMsgIds)) {
			FeedbackManager.sendPendingFeedback(context, AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY,
					AApsInfo.RECEIVE_MUTIPLE_FEEDBACK_SERVICE);
		}
		
	}

}
