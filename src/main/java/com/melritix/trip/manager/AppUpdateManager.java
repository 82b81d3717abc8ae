/*
 * Runs the in-app update flow. checkUpdate sets up the version, paths and handler and asks the
 * server through AppUpdateManager$9. That listener stores updateBean and calls showUpdateDialog
 * when hasNewVersion finds a higher version code. Confirming calls startUpdate, which installs an
 * apk already saved or opens the progress dialog and starts AppUpdateManager$2 on a new thread.
 * The worker reports through the AppUpdateManager$1 handler to showProgress, onDownloadFinished or
 * onDownloadFailed. Constant.UPDATE_THREAD stays true while a download runs and blocks new checks.
 * In a forced update, refusing or cancelling finishes the activity, and installing kills the
 * process.
 */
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
import com.melritix.trip.utils.TTSHelper;
import com.melritix.trip.utils.ToastUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.io.File;

public final class AppUpdateManager extends JsonParseBaseUtil {
    /**
     * Set by checkUpdate only when the context is a TTSActivity. When it is null, hints become
     * toasts and the update prompt is not shown.
     */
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
    /**
     * Set to 1 by checkUpdate. It is the updateType value that means a forced update, and also the
     * id of the progress notification.
     */
    private int forceUpdateType;
    private Runnable downloadTask;
    private boolean isCancelled;
    /**
     * forceUpdateType for a forced update, 0 otherwise; hasNewVersion sets it.
     */
    private int updateType;
    private int currentVersion;
    /**
     * Last percent shown; downloadInBackground replays it into the new notification.
     */
    private int downloadState;
    private String latestVersionName;
    /**
     * A Boolean that stays null until checkUpdate, so isManualCheck is false before the first
     * check.
     */
    private Boolean forceUpdate;
    private Context context;
    private String downloadDir;
    private String channelName;
    private RemoteViews remoteViews;
    private TextView progressText;
    private ProgressBar progressBar;
    /**
     * Written by the download thread; it is true while that thread runs.
     */
    boolean isDownloading;
    /**
     * Set by AppUpdateManager$9 from a successful answer and read through latestItem.
     */
    ResponseUpdateBean updateBean;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * The prompt for the newest version: update now, or (a forced update) leave the app, or
     * (otherwise) later.
     */
    @SuppressLint({"InflateParams"})
    public final void showUpdateDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ResponseUpdateBean.UpdateItem item = latestItem();
        String content = item == null || item.getUPDATE_DESC() == null ? "" : item.getUPDATE_DESC();
        View.OnClickListener cancelListener;
        if (updateType == forceUpdateType) {
            cancelListener = new AppUpdateManager$7(this, activity, "DIALOG", updateType);
        } else {
            cancelListener = new AppUpdateManager$8(this, activity, "DIALOG");
        }
        showChooseDialog("发现新版本" + latestVersionName, content, "立即更新", cancelListener);
    }

    /**
     * Asks the server for the newest version (getVersionInfo). force: the user asked, so "no
     * update", a failed check and a missing network are shown too; otherwise only an update is.
     */
    public final void checkUpdate(boolean force) {
        // While a download runs, every check returns at once without any message, manual checks
        // included.
        if (Constant.UPDATE_THREAD) {
            return;
        }
        forceUpdate = force;
        activity = context instanceof TTSActivity ? (TTSActivity) context : null;
        channelName = getChannelName(context);
        try {
            // versionCode of the installed package. If the package cannot be found, 0 makes any
            // positive server code count as newer.
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            currentVersion = 0;
        }
        forceUpdateType = 1;
        // Uses the external app files dir, or the internal one when external storage is
        // unavailable. saveDir adds the trailing slash that file names are appended to.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        downloadDir = dir.getAbsolutePath();
        saveDir = downloadDir + "/";
        // A Handler built without a Looper binds to the calling thread, so download reports run on
        // the thread that called checkUpdate.
        uiHandler = new AppUpdateManager$1(this);
        downloadTask = new AppUpdateManager$2(this);
        // Without a network no request is made, and only a manual check tells the user.
        if (!TTSHelper.isNetAvailable(context)) {
            if (force) {
                showHintDialog("网络不可用，请检查网络设置", "确定", new AppUpdateManager$6(this, activity, "DIALOG"), null, null);
            }
            return;
        }
        CttripNetExcutor.executor(context, "getVersionInfo", new AppUpdateManager$9(this));
    }

    /**
     * The entry of updateBean for this app's channel, else the first one; null without entries.
     */
    final ResponseUpdateBean.UpdateItem latestItem() {
        if (updateBean == null || updateBean.getDetail() == null || updateBean.getDetail().getData() == null
                || updateBean.getDetail().getData().isEmpty()) {
            return null;
        }
        for (ResponseUpdateBean.UpdateItem item : updateBean.getDetail().getData()) {
            // The first entry whose MARKET_SOURCE equals the channel wins. With no match,
            // including the "app_get_error" channel, index 0 is used.
            if (channelName != null && channelName.equals(item.getMARKET_SOURCE())) {
                return item;
            }
        }
        return updateBean.getDetail().getData().get(0);
    }

    /**
     * True when updateBean names a version code above the installed one; its name, file names and
     * update type (FORCE_UPDATE_FLAG "1" or "Y": forced) are kept for the prompt and download.
     */
    final boolean hasNewVersion() {
        ResponseUpdateBean.UpdateItem item = latestItem();
        if (item == null || item.getVERSION_CODE() == null) {
            return false;
        }
        int versionCode;
        try {
            // Example: VERSION_CODE " 25 " trims to 25. With 24 installed it is newer, so the
            // files become cttrip_25.apk and cttrip_25.apk.tmp. An unparsable code counts as no
            // update.
            versionCode = Integer.parseInt(item.getVERSION_CODE().trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (versionCode <= currentVersion) {
            return false;
        }
        latestVersionName = item.getVERSION_NAME();
        apkFileName = "cttrip_" + versionCode + ".apk";
        tempFileName = apkFileName + ".tmp";
        String flag = item.getFORCE_UPDATE_FLAG();
        // A flag of "1", "Y" or "y" makes updateType 1 (forced); any other value, or null, makes
        // it 0.
        updateType = "1".equals(flag) || "Y".equalsIgnoreCase(flag) ? forceUpdateType : 0;
        return true;
    }

    final boolean isManualCheck() {
        return Boolean.TRUE.equals(forceUpdate);
    }

    final TTSActivity getActivity() {
        return activity;
    }

    /**
     * A message in the choose dialog; without a second button only the first shows. Without a
     * screen to show it on, the message becomes a toast.
     */
    @SuppressLint({"InflateParams"})
    final void showHintDialog(String content, String firstText, View.OnClickListener firstListener,
            String secondText, View.OnClickListener secondListener) {
        if (activity == null || activity.isFinishing()) {
            // Only the content text is shown; the buttons and their listeners are dropped.
            ToastUtil.showMessage(content);
            return;
        }
        // The dialog is kept on the activity so dismissDialog can close whichever dialog is
        // current; each new dialog replaces the reference.
        activity.chooseDialog = new Dialog(context, R.style.HintDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_for_choose, null);
        activity.chooseDialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialog_update_title)).setText("提示");
        ((TextView) view.findViewById(R.id.dialog_update_content)).setText(content);
        TextView firstView = (TextView) view.findViewById(R.id.dialog_update_choose_first);
        TextView secondView = (TextView) view.findViewById(R.id.dialog_update_choose_second);
        firstView.setText(firstText);
        firstView.setOnClickListener(firstListener);
        // A null second listener hides the second button and its divider, leaving a single button.
        if (secondListener == null) {
            secondView.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_update_divider_img).setVisibility(View.GONE);
        } else {
            secondView.setText(secondText);
            secondView.setOnClickListener(secondListener);
        }
        // Back does not close the dialog; only a button does.
        activity.chooseDialog.setCancelable(false);
        activity.chooseDialog.show();
    }

    final void dismissDialog() {
        if (activity != null && activity.chooseDialog != null && activity.chooseDialog.isShowing()) {
            activity.chooseDialog.dismiss();
        }
    }

    /**
     * "Update now": installs an apk downloaded before, else starts the download with its dialog.
     */
    final void startUpdate() {
        dismissDialog();
        // apkFileName is set only by hasNewVersion. If an earlier download already renamed this
        // version's apk, it is installed without downloading again.
        if (apkFileName != null && new File(saveDir + apkFileName).exists()) {
            installApk();
        } else {
            // Reset because an earlier cancel left isCancelled true, which would stop the new
            // worker after its first read.
            isCancelled = false;
            downloadedSize = 0;
            showDownloadDialog();
        }
    }

    /**
     * The update was refused: a forced one closes the screen it was asked on.
     */
    final void refuseUpdate(int type) {
        dismissDialog();
        // Only a forced update closes the activity; an optional one is just dismissed.
        if (type == forceUpdateType && activity != null) {
            activity.finish();
        }
    }

    /**
     * "Download in background": the dialog goes, the progress shows in a notification.
     */
    final void downloadInBackground() {
        dismissDialog();
        createNotification();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // showProgress touches the notification only once these RemoteViews exist, so updates
        // reach the notification only after this call.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_version);
        remoteViews.setTextViewText(R.id.n_title, latestVersionName == null ? "" : "版本" + latestVersionName);
        notification.contentView = remoteViews;
        // Replays the last percent at once, so the notification does not wait for the next change.
        showProgress(downloadState);
    }

    final void cancelDownload() {
        // The worker checks this after each read; it then deletes the temp file and sends no
        // message.
        isCancelled = true;
        // Cleared here because a cancelled download sends no finish or failure message.
        Constant.UPDATE_THREAD = false;
        dismissDialog();
        if (updateType == forceUpdateType && activity != null) {
            activity.finish();
        }
    }

    final boolean isCancelled() {
        return isCancelled;
    }

    final String downloadUrl() {
        ResponseUpdateBean.UpdateItem item = latestItem();
        // Returns null when there is no entry; the worker then fails to build the URL and reports
        // failure.
        return item == null ? null : item.getDOWNLOAD_URL();
    }

    final File tempFile() {
        // Download target. Only a complete download is renamed to the apk name, so a partial file
        // never carries the name that startUpdate installs.
        return new File(saveDir + tempFileName);
    }

    final Handler getUiHandler() {
        return uiHandler;
    }

    final void setDownloadedSize(int size) {
        downloadedSize = size;
    }

    /**
     * Shows percent in the dialog and, after "download in background", in the notification.
     */
    final void showProgress(int percent) {
        // The dialog views are null until the first download dialog is shown, hence the checks.
        downloadState = percent;
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        if (progressText != null) {
            progressText.setText(percent + "%");
        }
        if (notification != null && remoteViews != null) {
            remoteViews.setTextViewText(R.id.n_text, "当前进度：" + percent + "%");
            remoteViews.setProgressBar(R.id.n_progress, 100, percent, false);
            // Posted under id forceUpdateType (1), the same id that finish and failure cancel.
            notificationManager.notify(forceUpdateType, notification);
        }
    }

    final void onDownloadFinished() {
        Constant.UPDATE_THREAD = false;
        // The rename must come before installApk, which looks only for the final name; if the
        // rename fails, nothing is installed.
        renameTempFile();
        dismissDialog();
        if (notificationManager != null) {
            notificationManager.cancel(forceUpdateType);
        }
        installApk();
    }

    final void onDownloadFailed() {
        Constant.UPDATE_THREAD = false;
        dismissDialog();
        if (notificationManager != null) {
            notificationManager.cancel(forceUpdateType);
        }
        ToastUtil.showMessage("下载失败，请稍后重试");
    }

    private static String getChannelName(Context context) {
        String channelName = null;

        try {
            PackageManager pm = context.getPackageManager();
            // Reads the UMENG_CHANNEL meta-data of the package named here. If that package is not
            // found, the channel becomes "app_get_error".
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
        // The cancel action is the only part that differs by update type; showUpdateDialog chooses
        // it.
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
        // Set before the worker starts, so checkUpdate ignores calls until finish, failure or
        // cancel clears the flag.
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
        // A forced update hides the background option, so the user can only wait or cancel.
        if (updateType == forceUpdateType) {
            notificationView.setVisibility(View.GONE);
        }
        notificationView.setOnClickListener(new AppUpdateManager$4(this, activity, "DIALOG"));
        cancelView.setOnClickListener(new AppUpdateManager$5(this, activity, "DIALOG"));
        activity.chooseDialog.setCancelable(false);
        activity.chooseDialog.show();
        // Each download gets a new thread running the Runnable that checkUpdate created.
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
