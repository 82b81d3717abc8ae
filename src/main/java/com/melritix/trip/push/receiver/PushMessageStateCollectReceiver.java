/*
 * Handles the two broadcasts a push notification sends back, each carrying the message id. A click
 * adds the id to the pending click list, sends the clicks if that append succeeds, and then
 * relaunches the app with the launcher intent stored in the notification. A dismissal only sends
 * the pending feedback. inFront decides which activity the click opens.
 */
package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.WelcomeActivity;
import com.melritix.trip.push.feedback.AApsInfo;
import com.melritix.trip.push.feedback.FeedbackManager;

import java.util.List;

public class PushMessageStateCollectReceiver extends BroadcastReceiver {
    public static String tag;
    public static StateCollectListener listener;

    static {
        fixHelper.fixfunc(new int[]{22476, 22477});
        tag = PushMessageStateCollectReceiver.class.getSimpleName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A notification clicked: the server is told (pushOpenAction) and the app opens on the
     * message's screen, at HomeActivity when the app is in front, else through the welcome screen.
     * A notification swiped away: the receipts kept are sent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String pushId = intent.getStringExtra("MSGID_KEY");
        // A broadcast without an action or a message id is ignored entirely, so a dismissal
        // without an id sends nothing either.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(pushId)) {
            return;
        }
        if ("com.melritix.ct_trip.android.pushservice.action.CLICK_MESSAGE".equals(action)) {
            // If the append returns false, sending is skipped, but the activity is still started
            // below.
            if (FeedbackManager.appendPendingFeedback(context, AApsInfo.CLICK_FEEDBACK_MSG_IDS_KEY, pushId)) {
                FeedbackManager.clickFeedbackMessages(context);
            }
            Intent target = intent.getParcelableExtra("TARGET_INTENT");
            if (target != null) {
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context.
                target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // setClass turns the MAIN/LAUNCHER intent into an explicit one while keeping its
                // PushMsg extra for the opened screen.
                target.setClass(context, inFront(context) ? HomeActivity.class : WelcomeActivity.class);
                context.startActivity(target);
            }
        } else if ("com.melritix.ct_trip.android.pushservice.action.DELETE_MESSAGE".equals(action)) {
            FeedbackManager.deleteFeedbackMessages(context);
        }
    }

    /**
     * Returns true only when a process named after the package is found with foreground
     * importance. A null process list or no matching process gives false, which sends the click to
     * the welcome screen.
     */
    private static boolean inFront(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (context.getPackageName().equals(process.processName)) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static void setStateListener(StateCollectListener listener) {
        PushMessageStateCollectReceiver.listener = listener;
    }

    public static interface StateCollectListener {
    }
}
