/*
 * Background task that flushes the stored list of clicked message ids to the bulk click feedback
 * service. FeedbackManager.clickFeedbackMessages schedules it when a context is given and the
 * network is connected.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.text.TextUtils;

/**
 * 集中反馈点击消息
 *
 */
final class ClickFeedbackRunnable implements Runnable{

	Context context;
	
	ClickFeedbackRunnable(Context context){
		this.context = context;
	}

	@Override
	public void run() {
		//先发送 之前积累下来的
		String clickedMsgIds = PreferenceHelper.getSharedPrefValue(context,
				"NEED_FEEDBACK_MSG_SPNAME", AApsInfo.CLICK_FEEDBACK_MSG_IDS_KEY);
		// The empty check skips a needless flush. sendPendingFeedback reads the list again itself
		// and clears it only after a successful send.
		if (!TextUtils.isEmpty(clickedMsgIds)) {
			FeedbackManager.sendPendingFeedback(context, AApsInfo.CLICK_FEEDBACK_MSG_IDS_KEY,
					AApsInfo.CLICK_MUTIPLE_FEEDBACK_SERVICE);
		}
		
	}

}
