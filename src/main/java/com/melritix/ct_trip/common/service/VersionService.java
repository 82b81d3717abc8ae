/*
 * Downloads an update package on a background thread and shows its progress in a status-bar
 * notification. onCreate builds the notification with custom RemoteViews and registers a receiver
 * for the action that the notification's delete intent broadcasts. It then calls the handler
 * directly once and starts DownloadTask on a new thread. onStart takes apkPath from the "path"
 * extra and does the same again. updateNotification turns a progress value into notification
 * content: below 100 it shows a progress bar and a tap reopens the app; at 100 a tap opens the
 * downloaded file for installation.
 */
package com.melritix.ct_trip.common.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import com.melritix.hybird.R;

import java.io.File;

public class VersionService extends Service {

	Notification notification;
	NotificationManager notificationManager;
	RemoteViews notificationView;

	// 下载地址
	String downloadUrl = "http://softfile.3g.qq.com:8080/msoft/179/24659/43549/qq_hd_mini_1.4.apk";
	// 下载逻辑路径
	String apkPath = "/sdcard/trip/download/new.apk";

	int progress;
	boolean downloading = false;
	/**
	 * Set in onDestroy; updateNotification then returns at once, so no notification is posted
	 * after the service is gone.
	 */
	boolean destroyed;
	PendingIntent completeIntent;
	PendingIntent progressIntent;

	private BroadcastReceiver deleteReceiver = new DeleteNoticeReceiver(this);

	Handler handler = new VersionHandler(this);

	private Thread downloadThread;
	private Runnable downloadTask = new DownloadTask(this);

	/** 按下载进度更新通知，100 表示下载完成 */
	static void updateNotification(VersionService service, int progress) {
		if (service.destroyed) {
			return;
		}
		if (progress == 100) {
			File file = new File(service.apkPath);
			if (file.exists()) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
				service.completeIntent = PendingIntent.getActivity(service, 0, intent, 0);
			}
		} else {
			Intent intent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
			// SINGLE_TOP makes a tap bring back the activity already on top instead of stacking a
			// new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			service.progressIntent = PendingIntent.getActivity(service, 0, intent, 0);
		}
		if (progress == 100) {
			service.notificationView.setTextViewText(R.id.n_title, "升级提示");
			service.notificationView.setTextViewText(R.id.n_text, "下载完成，点击安装客户端");
			service.notificationView.setViewVisibility(R.id.n_progress, View.GONE);
			service.notification.contentIntent = service.completeIntent;
		} else {
			service.notificationView.setTextViewText(R.id.n_title, "升级提示");
			service.notificationView.setTextViewText(R.id.n_text, "当前进度：" + progress + "% ");
			service.notificationView.setProgressBar(R.id.n_progress, 100, progress, false);
			service.notification.contentIntent = service.progressIntent;
		}
		// The fixed id 0 makes each update replace the same notification rather than adding new
		// ones.
		service.notificationManager.notify(0, service.notification);
	}

	static boolean setDownloading(VersionService service) {
		service.downloading = true;
		return true;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification(R.drawable.ic_launcher, "易行客户端升级", System.currentTimeMillis());
		// AUTO_CANCEL removes the notification when it is tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent();
		intent.setAction("deleteNoticications");
		IntentFilter filter = new IntentFilter();
		filter.addAction("deleteNoticications");
		registerReceiver(deleteReceiver, filter);
		// The broadcast action matches the filter registered above, so dismissing the notification
		// reaches deleteReceiver until onDestroy unregisters it.
		notification.deleteIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
		notificationView = new RemoteViews(getPackageName(), R.layout.notification_version);
		notification.contentView = notificationView;
		// handleMessage is called directly on the current thread with an empty Message (what 0);
		// it is not posted to the queue.
		handler.handleMessage(new Message());
		startDownload();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// The default onStartCommand delivers each start here. A start intent without "path" sets
		// apkPath to null.
		apkPath = intent.getStringExtra("path");
		handler.handleMessage(new Message());
		startDownload();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
		unregisterReceiver(deleteReceiver);
		(new Object[1])[0] = "destory";
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Each call starts a new Thread on the same DownloadTask runnable, and the field keeps only
	 * the latest thread.
	 */
	private void startDownload() {
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}
}
