package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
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
        if (percent == 100) {
            File file = new File(service.apkPath);
            if (file.exists()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                service.installIntent = PendingIntent.getActivity(service, 0, intent, 0);
            }
        } else {
            Intent intent = new Intent(service, service.getClass());
            intent.addFlags(536870912);
            service.progressIntent = PendingIntent.getActivity(service, 0, intent, 0);
        }
        if (percent == 100) {
            service.notificationView.setTextViewText(R.id.n_title, "\u5347\u7ea7\u63d0\u793a");
            service.notificationView.setTextViewText(R.id.n_text,
                    "\u4e0b\u8f7d\u5b8c\u6210\uff0c\u70b9\u51fb\u5b89\u88c5\u5ba2\u6237\u7aef");
            service.notificationView.setViewVisibility(R.id.n_progress, 8);
            service.notification.contentIntent = service.installIntent;
        } else {
            service.notificationView.setTextViewText(R.id.n_title, "\u5347\u7ea7\u63d0\u793a");
            service.notificationView.setTextViewText(R.id.n_text, "\u5f53\u524d\u8fdb\u5ea6\uff1a" + percent + "% ");
            service.notificationView.setProgressBar(R.id.n_progress, 100, percent, false);
            service.notification.contentIntent = service.progressIntent;
        }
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

    private native void startDownload();

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native void onCreate();

    @Override
    public native void onDestroy();

    @Override
    public native void onStart(Intent intent, int startId);
}
