/*
 * Handles the click and delete broadcasts sent by PushMessageReceiver notifications. For both, it
 * records the push id through PushFeedbackHelper under a separate key and sends the matching
 * feedback when addPendingFeedback returns true. A click also opens the app: HomeActivity when the
 * app's process is in the foreground, WelcomeActivity otherwise. The static listener can be set
 * through setListener but is not read in this class.
 */
package com.melritix.ct_trip.push.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.WelcomeActivity;
import com.melritix.ct_trip.push.feedback.PushFeedbackHelper;

public class PushMessageStateCollectReceiver extends BroadcastReceiver {
	
	public static final String TAG = PushMessageStateCollectReceiver.class.getSimpleName();
	
	/**
	 * Static, so it is shared by every instance of the receiver and outlives any one broadcast.
	 */
	public static StateCollectListener listener;
	
	public static void setListener(StateCollectListener listener) {
		PushMessageStateCollectReceiver.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Broadcasts without an action or a push id are dropped before any feedback is recorded.
		if (TextUtils.isEmpty(action)) {
			return;
		}
		
		String pushId = intent.getStringExtra("MSGID_KEY");
		if (TextUtils.isEmpty(pushId)) {
			return;
		}
		
		if (action.equals("com.melritix.ct_trip.android.pushservice.action.CLICK_MESSAGE")) {
			// sendClickFeedback runs only when addPendingFeedback returns true.
			if (PushFeedbackHelper.addPendingFeedback(context, "NEED_FEEDBACK_CLICK_MSG_KEY", pushId)) {
				PushFeedbackHelper.sendClickFeedback(context);
			}
			Intent targetIntent = intent.getParcelableExtra("TARGET_INTENT");
			if (targetIntent != null) {
				// NEW_TASK is needed because the activity is started from a receiver context
				// rather than an activity.
				targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				boolean inForeground = false;
				List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
				if (processes != null) {
					for (ActivityManager.RunningAppProcessInfo info : processes) {
						// The app counts as foreground only if a running process named after the
						// package reports IMPORTANCE_FOREGROUND. A null process list is treated as
						// background.
						if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
								&& context.getPackageName().equals(info.processName)) {
							inForeground = true;
							break;
						}
					}
				}
				// 应用已在前台时直接进入首页，否则从欢迎页启动
				if (inForeground) {
					targetIntent.setClass(context, HomeActivity.class);
				} else {
					targetIntent.setClass(context, WelcomeActivity.class);
				}
				// The started activity receives the PushMsg under PUSH_MESSAGE_EXTRA, along with
				// the launcher action and category set in PushMessageReceiver.
				context.startActivity(targetIntent);
			}
		} else if (action.equals("com.melritix.ct_trip.android.pushservice.action.DELETE_MESSAGE")) {
			// The dismissed notification is recorded under its own key, separate from clicks.
			if (PushFeedbackHelper.addPendingFeedback(context, "NEED_FEEDBACK_DELETE_MSG_KEY", pushId)) {
				PushFeedbackHelper.sendDeleteFeedback(context);
			}
		}
	}

	/**
	 * Declares no methods; it is only the type of the static listener field.
	 */
	public interface StateCollectListener {
	}
}
