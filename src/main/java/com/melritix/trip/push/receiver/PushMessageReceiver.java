/*
 * Turns a pushed-message broadcast into a system notification. The message arrives as a serialized
 * PushMsg extra, and its id is copied into two broadcast intents limited to this package: one
 * fires when the notification is clicked and one when it is dismissed, so the state receiver can
 * match the user's response to the message. Both request codes and the notification id come from
 * one shared counter.
 */
package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.push.feedback.FeedbackManager;

import java.util.concurrent.atomic.AtomicInteger;

public class PushMessageReceiver extends BroadcastReceiver {
    public static String tag;

    /**
     * Source of PendingIntent request codes and notification ids. The clock seed is cast to int,
     * which keeps only the low 32 bits, so it may start negative. getAndIncrement hands out
     * distinct values even to concurrent broadcasts.
     */
    private static AtomicInteger counter;

    static {
        fixHelper.fixfunc(new int[]{16499, 16500});
        tag = PushMessageReceiver.class.getSimpleName();
        counter = new AtomicInteger((int) System.currentTimeMillis());
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A pushed message (pushid, title, content and type all given) becomes a notification; a
     * click or a swipe comes back as a broadcast with its id (PushMessageStateCollectReceiver),
     * and the server is told it arrived (pushReceive).
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action reach this receiver but are ignored.
        if (!"com.melritix.ct_trip.android.pushservice.action.MESSAGE".equals(intent.getAction())) {
            return;
        }
        PushMsg pushMsg = (PushMsg) intent.getSerializableExtra("PUSH_MESSAGE_EXTRA");
        // If any of the four fields is missing, the message is dropped before a notification is
        // built or a receipt is sent.
        if (pushMsg == null || TextUtils.isEmpty(pushMsg.getPushid()) || TextUtils.isEmpty(pushMsg.getTitle())
                || TextUtils.isEmpty(pushMsg.getContent()) || TextUtils.isEmpty(pushMsg.getType())) {
            return;
        }
        String pushId = pushMsg.getPushid();
        // the screen the click opens: the receiver of the click picks the activity
        Intent activityIntent = new Intent(Intent.ACTION_MAIN);
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        activityIntent.putExtra("PUSH_MESSAGE_EXTRA", pushMsg);
        Intent click = new Intent("com.melritix.ct_trip.android.pushservice.action.CLICK_MESSAGE");
        // setPackage limits delivery of the click broadcast to receivers in this app.
        click.setPackage(context.getPackageName());
        click.putExtra("MSGID_KEY", pushId);
        click.putExtra("TARGET_INTENT", activityIntent);
        Intent delete = new Intent("com.melritix.ct_trip.android.pushservice.action.DELETE_MESSAGE");
        delete.setPackage(context.getPackageName());
        delete.putExtra("MSGID_KEY", pushId);
        // Each message takes three counter values in order: the click request code, the delete
        // request code, then the notification id. For example, a counter at 100 gives codes 100
        // and 101 and id 102. Because the request codes differ, FLAG_UPDATE_CURRENT never
        // overwrites another notification's extras, so each one keeps its own message id.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(pushMsg.getTitle())
                .setContentText(pushMsg.getContent())
                .setTicker(pushMsg.getTitle())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setContentIntent(PendingIntent.getBroadcast(context, counter.getAndIncrement(), click,
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getBroadcast(context, counter.getAndIncrement(), delete,
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(counter.getAndIncrement(), notification);
        // The receipt is reported only after the notification has been posted.
        FeedbackManager.receiveSingleFeedback(pushId, context);
    }
}
