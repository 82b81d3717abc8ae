/*
 * Downloads an app update in the background and shows its progress in a custom notification.
 * onStart reads the url and path extras, shows 0% and starts a thread running VersionRunnable.
 * That thread reports to VersionHandler on the main thread, which calls updateNotification and
 * stops the service on failure or completion. The static accessors give these helpers the
 * service's private state. Removing the notification broadcasts deleteNoticications to
 * VersionReceiver, which also stops the service; onDestroy then interrupts the download and drops
 * pending messages.
 */
package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.ali.fixHelper;
import com.melritix.hybird.R;

import java.io.File;

public class VersionService extends Service {
    private String apkPath;
    private String downloadUrl;
    private Runnable downloadTask;
    private Thread downloadThread;
    private boolean finished;
    private boolean destroyed;
    private Handler handler;
    private PendingIntent installIntent;
    private PendingIntent progressIntent;
    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews notificationView;
    private int progress;
    private BroadcastReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{21560, 21561, 21562, 21563, 21564, 21565});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Refreshes the download notification; 100 means the download is complete.
    static void updateNotification(VersionService service, int percent) {
        // A message the download thread posts after onDestroy can still be handled; this check
        // keeps a destroyed service from reposting the notification.
        if (service.destroyed) {
            return;
        }
        if (percent == 100) {
            File file = new File(service.apkPath);
            if (file.exists()) {
                // The install intent opens the downloaded file as an Android package archive
                // through a file URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                service.installIntent = PendingIntent.getActivity(service, 0, intent, 0);
            }
        } else {
            // Below 100, a tap brings the app's launch activity forward as single top. An empty
            // intent stands in when the package has no launch intent.
            Intent intent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            service.progressIntent = PendingIntent.getActivity(service, 0, intent, 0);
        }
        if (percent == 100) {
            service.notificationView.setTextViewText(R.id.n_title, "\u5347\u7ea7\u63d0\u793a");
            service.notificationView.setTextViewText(R.id.n_text,
                    "\u4e0b\u8f7d\u5b8c\u6210\uff0c\u70b9\u51fb\u5b89\u88c5\u5ba2\u6237\u7aef");
            service.notificationView.setViewVisibility(R.id.n_progress, View.GONE);
            service.notification.contentIntent = service.installIntent;
        } else {
            service.notificationView.setTextViewText(R.id.n_title, "\u5347\u7ea7\u63d0\u793a");
            service.notificationView.setTextViewText(R.id.n_text, "\u5f53\u524d\u8fdb\u5ea6\uff1a" + percent + "% ");
            // Determinate bar with maximum 100, so the percent is used directly as its value.
            service.notificationView.setProgressBar(R.id.n_progress, 100, percent, false);
            service.notification.contentIntent = service.progressIntent;
        }
        // The same id 0 on every call replaces the one notification instead of adding new ones.
        service.notificationManager.notify(0, service.notification);
    }

    static boolean markFinished(VersionService service) {
        service.finished = true;
        return true;
    }

    static int getProgress(VersionService service) {
        return service.progress;
    }

    static int setProgress(VersionService service, int progress) {
        service.progress = progress;
        return progress;
    }

    static Handler getHandler(VersionService service) {
        return service.handler;
    }

    static String getDownloadUrl(VersionService service) {
        return service.downloadUrl;
    }

    static String getApkPath(VersionService service) {
        return service.apkPath;
    }

    static boolean isFinished(VersionService service) {
        return service.finished;
    }

    public VersionService() {
    }

    /**
     * Each call starts a new thread on the one shared task; only the latest thread is kept in
     * downloadThread, and only that one is interrupted in onDestroy.
     */
    private void startDownload() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up the progress notification; removing it (action deleteNoticications) stops the service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification(R.drawable.ic_launcher, "\u5ba2\u6237\u7aef\u5347\u7ea7", System.currentTimeMillis());
        // Auto-cancel removes the notification when it is tapped, for example on the install
        // prompt.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        receiver = new VersionReceiver(this);
        registerReceiver(receiver, new IntentFilter("deleteNoticications"));
        notification.deleteIntent = PendingIntent.getBroadcast(this, 0, new Intent("deleteNoticications"), 0);
        notificationView = new RemoteViews(getPackageName(), R.layout.notification_version);
        notification.contentView = notificationView;
        handler = new VersionHandler(this);
        downloadTask = new VersionRunnable(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
        // Drops progress messages already queued; any message posted later is skipped by the
        // destroyed check in updateNotification.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    /**
     * Downloads the apk at extra "url" to the file at extra "path".
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        downloadUrl = intent == null ? null : intent.getStringExtra("url");
        apkPath = intent == null ? null : intent.getStringExtra("path");
        // Without either extra nothing is downloaded, the notification is never shown and the
        // service ends at once.
        if (downloadUrl == null || apkPath == null) {
            stopSelf();
            return;
        }
        updateNotification(this, 0);
        startDownload();
    }
}
