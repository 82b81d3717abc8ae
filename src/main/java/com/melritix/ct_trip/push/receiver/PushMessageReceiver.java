/*
 * Handles the push MESSAGE action by turning the PushMsg extra into a system notification. Tapping
 * or dismissing the notification is delivered as a CLICK_MESSAGE or DELETE_MESSAGE broadcast
 * within this package, carrying the push id. The click broadcast also carries the launcher intent
 * that PushMessageStateCollectReceiver completes and starts. A custom RemoteViews layout with
 * icon, title, text and the current HH:mm replaces the built content view. A static counter
 * supplies each request code and notification id.
 */
package com.melritix.ct_trip.push.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.melritix.ct_trip.push.bean.PushMsg;
import com.melritix.hybird.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

public class PushMessageReceiver extends BroadcastReceiver {
	
	public static final String TAG = PushMessageReceiver.class.getSimpleName();
	
	/**
	 * Seeded from the current milliseconds truncated to int. Each notification uses three values:
	 * delete request code, content request code and notification id. Distinct request codes keep
	 * FLAG_UPDATE_CURRENT from overwriting the extras of an earlier notification's PendingIntent,
	 * and distinct ids keep notifications from replacing each other.
	 */
	private static AtomicInteger requestCodeCounter = new AtomicInteger((int) System.currentTimeMillis());

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if (intent.getAction().equals("com.melritix.ct_trip.android.pushservice.action.MESSAGE")) {
			PushMsg pushMsg = (PushMsg) intent.getSerializableExtra("PUSH_MESSAGE_EXTRA");
			if (pushMsg == null) {
				return;
			}
			String pushId = pushMsg.getPushid();
			String title = pushMsg.getTitle();
			String content = pushMsg.getContent();
			String pushType = pushMsg.getType();
			
			// If any required field is empty, no notification is posted.
			if (context == null
					|| TextUtils.isEmpty(pushId)
					|| TextUtils.isEmpty(title)
					|| TextUtils.isEmpty(content)
					|| TextUtils.isEmpty(pushType)) {
				return;
			}
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentTitle(title)
					.setContentText(content)
					.setTicker(title)
					.setAutoCancel(true)
					.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			// 点击通知启动的Activity
			Intent activityIntent = new Intent(Intent.ACTION_MAIN);
			// No component is set here; the click receiver chooses the activity class later, while
			// keeping this action, category and PushMsg extra.
			activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			activityIntent.putExtra("PUSH_MESSAGE_EXTRA", pushMsg);
			
			// 点击通知广播Intent
			Intent clickMessageIntent = new Intent("com.melritix.ct_trip.android.pushservice.action.CLICK_MESSAGE");
			// The package restriction delivers these broadcasts only to receivers inside this app.
			clickMessageIntent.setPackage(context.getPackageName());
			clickMessageIntent.putExtra("MSGID_KEY", pushId);
			clickMessageIntent.putExtra("TARGET_INTENT", activityIntent);
			// 删除通知广播Intent
			Intent deleteMessageIntent = new Intent("com.melritix.ct_trip.android.pushservice.action.DELETE_MESSAGE");
			deleteMessageIntent.setPackage(context.getPackageName());
			deleteMessageIntent.putExtra("MSGID_KEY", pushId);
			builder.setDeleteIntent(PendingIntent.getBroadcast(context, requestCodeCounter.getAndIncrement(), deleteMessageIntent, PendingIntent.FLAG_UPDATE_CURRENT));
			
			// Tapping sends the click broadcast rather than opening an activity directly, so the
			// click can be recorded first.
			builder.setContentIntent(PendingIntent.getBroadcast(context, requestCodeCounter.getAndIncrement(), clickMessageIntent, PendingIntent.FLAG_UPDATE_CURRENT));
			Notification notification = builder.build();
			
			RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_template_base);
			contentView.setImageViewResource(R.id.icon, R.drawable.ic_launcher);
			contentView.setTextViewText(R.id.title, title);
			contentView.setTextViewText(R.id.text, content);
			// The time is formatted in the default locale when the message is received, not when
			// it is displayed.
			contentView.setTextViewText(R.id.time, new SimpleDateFormat("HH:mm").format(Calendar.getInstance()
					.getTime()));
			
			// Assigned after build(), so this layout replaces the title and text layout that the
			// builder produced.
			notification.contentView = contentView;
			NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notifyManager.notify(requestCodeCounter.getAndIncrement(), notification);
		}
	}
}
