/*
 * Background task scheduled by FeedbackManager.deleteFeedbackMessages. It reads the pending id
 * list stored under RECEIVE_FEEDBACK_MSG_IDS_KEY and flushes it through
 * RECEIVE_MUTIPLE_FEEDBACK_SERVICE when the list is non-empty.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.text.TextUtils;

/**
 * 集中反馈删除消息
 *
 */
final class DeleteFeedbackRunnable implements Runnable{

	Context context;
	
	DeleteFeedbackRunnable(Context context){
		this.context = context;
	}
	
	@Override
	public void run() {
		String receivedMsgIds = PreferenceHelper.getSharedPrefValue(context,
				"NEED_FEEDBACK_MSG_SPNAME", AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY);
		// The read here only decides whether to flush; sendPendingFeedback reads the list again
		// and owns clearing it.
		if (!TextUtils.isEmpty(receivedMsgIds)) {
			FeedbackManager.sendPendingFeedback(context, AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY,
					AApsInfo.RECEIVE_MUTIPLE_FEEDBACK_SERVICE);
		}
	}

}
