/*
 * Reports push message feedback (received, clicked, deleted) and user register and logout to the
 * server, and buffers ids that could not be sent. Ids wait in shared preferences as comma-joined
 * lists, one list per key. appendPendingFeedback adds ids to a list, and sendPendingFeedback sends
 * the whole list as one request, then trims what it sent. Both hold the FeedbackManager.class lock
 * while editing a list, so an append made during a send is kept. Each request runs with
 * CURRENT_THREAD_RUN, and its outcome comes back through the shared sendResults map, filled in by
 * SendFeedbackListener.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.text.TextUtils;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.utils.net.task.NetTask;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 集中反馈消息的上报与缓存
 */
public class FeedbackManager {
	public static final String TAG;
	/**
	 * Maps feedbackId plus serviceName to the outcome SendFeedbackListener reported.
	 * sendFeedbackRequest removes each entry once it has read it, so entries do not pile up.
	 */
	static ConcurrentHashMap<String, Boolean> sendResults;

	static {
		TAG = FeedbackManager.class.getSimpleName();
		sendResults = new ConcurrentHashMap<String, Boolean>();
	}

	/**
	 * 注册用户信息 放后台运行
	 */
	public static void registerUserInBackground() {
		// With no network the task is not queued at all; nothing is retried later from here.
		if (NetUtils.isNetConnected()) {
			NetTask.executeMutipleRunnbale(new RegisterUserInfoRunnable());
		}
	}
	
	/**
	 * 注册用户信息到集中反馈服务器
	 * @param context
	 * @param memberId
	 */
	public static void uploadUserInfo(Context context, String memberId){
		
		// A null context or empty member id sends nothing, so a logged-out user is never
		// registered.
		if(context == null || TextUtils.isEmpty(memberId)){
			return;
		}
		
		// CURRENT_THREAD_RUN is used because RegisterUserInfoRunnable already calls this on a
		// background thread.
		CttripNetExcutor.executor(context, "endpointlogin",
				NetOptions.CURRENT_THREAD_RUN, new UploadUserInfoListener(memberId));
	}

	/**
	 * 用户注销
	 */
	public static void logoutUser() {
		// Logout is sent only while a user is logged in and the network is up. LogoutListener
		// ignores the result.
		if (NetUtils.isNetConnected() && UserInfoManger.isLogin()) {
			CttripNetExcutor.executor(CtTripApplication.getAppContext(),
					"userLogout", new LogoutListener());
		}
	}

	/**
	 * 集中反馈删除消息
	 */
	public static void deleteFeedbackMessages(Context context) {
		if (context != null && NetUtils.isNetConnected()) {
			NetTask.executeRunnbale(new DeleteFeedbackRunnable(context));
		}
	}



	/**
	 * 在当前线程发送反馈请求，返回是否发送成功
	 */
	static boolean sendFeedbackRequest(Context context,
			String feedbackId, String serviceName) {

		// Defaults to false, so an empty id, a null context or a missing listener result all count
		// as a failed send.
		boolean sendResult = false;

		if (!TextUtils.isEmpty(feedbackId) && context != null) {

			// The key joins id and service, so the same id sent to the single and bulk services
			// gets separate result slots. For example, "m1" sent to service "S" uses key "m1S".
			String key = feedbackId + serviceName;
			CttripNetExcutor.executor(context, serviceName,
					NetOptions.CURRENT_THREAD_RUN, new SendFeedbackListener(
							key, feedbackId));
			// The result is read right after executor returns. It is found only if
			// SendFeedbackListener.onComplete ran before that, as running on the current thread
			// arranges.
			Boolean handledResultBox = sendResults.get(key);

			if (handledResultBox != null) {
				sendResult = handledResultBox.booleanValue();
				// The entry is removed so a later send under the same key cannot read this stale
				// outcome.
				sendResults.remove(key);
			}

		}

		return sendResult;

	}

	/**
	 * 集中反馈点击消息
	 */
	public static void clickFeedbackMessages(Context context) {
		if (context != null && NetUtils.isNetConnected()) {
			NetTask.executeRunnbale(new ClickFeedbackRunnable(context));
		}
	}

	/**
	 * 单条反馈接受消息
	 */
	public static void receiveSingleFeedback(final String msgId, final Context context) {
		// Unlike the bulk methods, this schedules without a context or network check. The runnable
		// stores the id for a later flush if its send fails.
		NetTask.executeRunnbale(new ReceiveSingleFeedbackRunnable(msgId, context));
		
	}

	/**
	 * 集中反馈收到消息
	 */
	public static void receiveFeedbackMessages(Context context) {
		if(context != null && NetUtils.isNetConnected()){
			
			NetTask.executeRunnbale(new ReceiveFeedbackRunnable(context));
			
		}

	}

	/**
	 * 发送pending的反馈信息，发送成功后清除已发送的
	 * @param context
	 * @param spKey
	 * @param serviceName
	 */
	public static void sendPendingFeedback(Context context, String spKey, String serviceName) {

		// Any exception is swallowed, so a failed flush leaves the stored list in place and the
		// caller carries on.
		try {
			String pendingFeedbackIds = PreferenceHelper
					.getSharedPrefValue(context,
							"NEED_FEEDBACK_MSG_SPNAME", spKey);
			// 取出 有待发送的记录的msgId
			if (!TextUtils.isEmpty(pendingFeedbackIds)) {
				// The whole comma-joined list goes out as one msg id. The sent ids are removed
				// from the stored list only on success and otherwise kept for the next flush.
				if (sendFeedbackRequest(context, pendingFeedbackIds,
						serviceName)) {

					// 发送成功之后 清除已发送的pending msgId
					synchronized (FeedbackManager.class) {
						// The list is re-read under the class lock because appendPendingFeedback,
						// which holds the same lock, may have added ids while the request was in
						// flight.
						String currentIds = PreferenceHelper.getSharedPrefValue(context,
								"NEED_FEEDBACK_MSG_SPNAME", spKey);
						// If nothing was appended, the key is cleared by writing null. If the
						// stored list changed in any other way than both cases allow, it is left
						// untouched.
						if (TextUtils.equals(currentIds, pendingFeedbackIds)) {
							PreferenceHelper.putSharedPrefValue(context,
									"NEED_FEEDBACK_MSG_SPNAME", spKey, null);
						} else if (currentIds != null && currentIds.startsWith(pendingFeedbackIds + ",")) {
							// Keeps only the ids appended after the send started. For example, if
							// "a,b" was sent and "a,b,c" is now stored, the key becomes "c".
							PreferenceHelper.putSharedPrefValue(context,
									"NEED_FEEDBACK_MSG_SPNAME", spKey,
									currentIds.substring(pendingFeedbackIds.length() + 1));
						}
					}
				}
			}
		} catch (Exception e) {
			// 发送失败时忽略异常
		}

	}

	/**
	 * Static synchronized, so it locks FeedbackManager.class, the same monitor as the trim step in
	 * sendPendingFeedback; an append therefore cannot interleave with a trim. It returns the
	 * commit result, and false for a null context, an empty key or an empty id.
	 */
	public static synchronized boolean appendPendingFeedback(Context context, String spKey,
			String pendingMsgId) {

		boolean apentResult = false;

		if (context != null && !TextUtils.isEmpty(spKey)
				&& !TextUtils.isEmpty(pendingMsgId)) {
			String pendingMsgIds = PreferenceHelper.getSharedPrefValue(context,
					"NEED_FEEDBACK_MSG_SPNAME", spKey);
			// Appends with a comma and does no dedupe. For example, stored "a" plus "b" gives
			// "a,b", and appending "a" again gives "a,b,a".
			if (!TextUtils.isEmpty(pendingMsgIds)) {
				pendingMsgIds += "," + pendingMsgId;
			} else {
				pendingMsgIds = pendingMsgId;
			}
			apentResult = PreferenceHelper.putSharedPrefValue(context,
					"NEED_FEEDBACK_MSG_SPNAME", spKey, pendingMsgIds);
		}

		return apentResult;

	}

}
