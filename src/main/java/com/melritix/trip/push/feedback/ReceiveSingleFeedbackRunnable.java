/*
 * Reports one received push message. It first flushes any received ids still waiting, then sends
 * the current id once. The current id goes into MessageIdCache on success, or onto the pending
 * list on failure, for the next flush.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.text.TextUtils;

/**
 * 单条反馈接受消息
 * 
 */
final class ReceiveSingleFeedbackRunnable implements Runnable{

	String msgId;
	Context context;
	
	ReceiveSingleFeedbackRunnable(final String msgId, final Context context){
		this.msgId = msgId;
		this.context = context;
	}

	@Override
	public void run() {
		// 先发送之前积攒的接受消息
		String receivedMsgSpName = "NEED_FEEDBACK_MSG_SPNAME";
		String receivedMsgSpKey = AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY;

		String receivedMsgIds = PreferenceHelper.getSharedPrefValue(
				context,
				receivedMsgSpName, receivedMsgSpKey);

		// 如果有积攒的消息 先发送
		if (!TextUtils.isEmpty(receivedMsgIds)) {
			// 调用集中反馈服务接受消息
			FeedbackManager.sendPendingFeedback(context,
					receivedMsgSpKey,
					AApsInfo.RECEIVE_MUTIPLE_FEEDBACK_SERVICE);
		}

		// 发送当前推送进入的消息
		if (!MessageIdCache.isRecorded(msgId)) {
			// Runs on this thread, so the outcome is known here. A failed id is appended rather
			// than retried, and the next flush sends it.
			if (FeedbackManager.sendFeedbackRequest(context, msgId,
					AApsInfo.RECEIVE_SINGLE_FEEDBACK_SERVICE)) {
				MessageIdCache.record(msgId);
			} else {
				// 将当前消息添加到 需要发送的列表中
				FeedbackManager.appendPendingFeedback(context,
						AApsInfo.RECEIVE_FEEDBACK_MSG_IDS_KEY, msgId);
			}
		}

	}
	
	

}
