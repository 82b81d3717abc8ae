package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.ResponseUpdateBean;

import java.io.File;

public final class AppUpdateManager extends JsonParseBaseUtil {
    private TTSActivity activity;
    private Handler uiHandler;
    private String apkFileName;
    private String tempFileName;
    private String saveDir;
    private NotificationManager notificationManager;
    private Notification notification;
    private PendingIntent pendingIntent;
    private int downloadedSize;
    private Thread downloadThread;
    private int forceUpdateType;
    private Runnable downloadTask;
    private boolean isCancelled;
    private int updateType;
    private int currentVersion;
    private int downloadState;
    private String latestVersionName;
    private Boolean forceUpdate;
    private Context context;
    private String downloadDir;
    private String channelName;
    private RemoteViews remoteViews;
    private TextView progressText;
    private ProgressBar progressBar;
    boolean isDownloading;
    ResponseUpdateBean updateBean;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    @SuppressLint({"InflateParams"})
    public final native void showUpdateDialog();

    public final native void checkUpdate(boolean force);

    private static String getChannelName(Context context) {
        String channelName = null;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo("com.melritix.hybird", PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            channelName = "app_get_error";
        }
        return channelName;
    }

    private void showChooseDialog(String title, String content, String confirmText,
            View.OnClickListener cancelListener) {
        activity.chooseDialog = new Dialog(context, R.style.HintDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_for_choose, null);
        activity.chooseDialog.setContentView(view);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_update_title);
        TextView contentView = (TextView) view.findViewById(R.id.dialog_update_content);
        TextView confirmView = (TextView) view.findViewById(R.id.dialog_update_choose_first);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_update_choose_second);
        view.findViewById(R.id.dialog_update_divider_img);
        titleView.setText(title);
        contentView.setText(content);
        confirmView.setText(confirmText);
        cancelView.setText("取消");
        confirmView.setOnClickListener(new AppUpdateManager$3(this, activity, "DIALOG"));
        cancelView.setOnClickListener(cancelListener);
        activity.chooseDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        activity.chooseDialog.setCancelable(false);
        activity.chooseDialog.show();
    }

    private void renameTempFile() {
        new File(saveDir + tempFileName).renameTo(new File(saveDir + apkFileName));
    }

    private void installApk() {
        File file = new File(saveDir + apkFileName);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            context.startActivity(intent);
            // A forced update ends the running app once the installer is started
            if (updateType == forceUpdateType) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    private void showDownloadDialog() {
        Constant.UPDATE_THREAD = true;
        activity.chooseDialog = new Dialog(context, R.style.HintDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progressdialog, null);
        activity.chooseDialog.setContentView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_progress_title);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_delete);
        progressText = (TextView) view.findViewById(R.id.dialog__text);
        titleView.setText("示例汽车票" + latestVersionName + "版本下载");
        cancelView.setText("取消");
        TextView notificationView = (TextView) view.findViewById(R.id.dialog_notification);
        if (updateType == forceUpdateType) {
            notificationView.setVisibility(View.GONE);
        }
        notificationView.setOnClickListener(new AppUpdateManager$4(this, activity, "DIALOG"));
        cancelView.setOnClickListener(new AppUpdateManager$5(this, activity, "DIALOG"));
        activity.chooseDialog.setCancelable(false);
        activity.chooseDialog.show();
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private void createNotification() {
        notification = new Notification(R.drawable.ic_launcher, "示例客户端升级",
                System.currentTimeMillis());
        notification.flags = Notification.FLAG_AUTO_CANCEL;
    }

    static {
        fixHelper.fixfunc(new int[]{10129, 10130, 10131});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
