/*
 * Application start-up for the app's processes. attachBaseContext installs MultiDex, then onCreate
 * sets up hot patching, saves the singleton, and initialises phone info, the monitoring agent, the
 * cache, statistics, xUtils, ACRA crash reporting and the image loader. In the process named
 * com.melritix.hybird it also starts PushService and schedules it to restart repeatedly. The
 * static getters, the main-thread Handler and the lazily created dataMap let other code share
 * state and post work through the one instance.
 */
package com.melritix.trip;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Process;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.networkbench.agent.impl.NBSAppAgent;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.melritix.trip.cache.CacheManager;
import com.melritix.trip.push.service.PushService;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.info.PhoneInfoManager;

import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.CttripHttpSender;
import org.xutils.x;

/**
 * Crash reports hold only the listed fields and are sent silently, with no prompt; which sender is
 * used is set in onCreate.
 */
@ReportsCrashes(customReportContent = {ReportField.STACK_TRACE, ReportField.APP_VERSION_CODE,
        ReportField.APP_VERSION_NAME, ReportField.PHONE_MODEL, ReportField.ANDROID_VERSION, ReportField.USER_COMMENT, ReportField.USER_CRASH_DATE}, mode = ReportingInteractionMode.SILENT)
public class CtTripApplication extends MultiDexApplication {

    // Stays null until onCreate assigns it, so getInstance returns null before that point.
    private static CtTripApplication instance = null;

    public int count = 0;

    private HashMap<String, Object> tempData = null;

    public HashMap<String, Object> dataMap = null;
    // Created while the Application is constructed on the main thread, so it posts to the main
    // looper.
    private Handler handler = new Handler();

    /**
     * 获取应用实例
     */
    public static CtTripApplication getInstance() {
        return instance;
    }

    /**
     * 获取应用Context
     */
    public static Context getAppContext() {

        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }



    /**
     * 向UI线程的Handler投递任务
     */
    public final void postToHandler(Runnable r) {
        handler.post(r);
    }

    // delayMills is in milliseconds and is passed straight to Handler.postDelayed.
    public final void postDelayedToHandler(Runnable r, long delayMills) {
        handler.postDelayed(r, delayMills);
    }

    public final void putData(String key, Object value) {
        // The map is created on first use, so putData works even before any getData call.
        if (dataMap == null) {
            dataMap = new HashMap<>();
        }
        dataMap.put(key, value);
    }

    public final Object getData(String key) {
        if (dataMap != null) {
            // A stored null value and a missing key both return null.
            return dataMap.get(key);
        }
        // Reading a key before any put creates an empty map and returns null.
        dataMap = new HashMap<>();
        return null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so that classes in secondary dex files can be loaded
        // during start-up.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Context context;
        // Falls back to the base context if the application context is not yet available.
        context = getApplicationContext();
        if (context == null) {
            context = getBaseContext();
        }
        fixHelper.prepareForWalkaroundPreVerify(context);
        super.onCreate();
        //初始化热修复
        try{
            // Patch loading is set up before everything else in onCreate. Debug mode follows the
            // manifest's debuggable flag, and any exception is printed without stopping start-up.
            SophixManager.getInstance().setContext(this)
                    .setAppVersion("5.0.5")
                    .setAesKey(null)
                    .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                        // Of the status codes, only 13 triggers an action, clearing the local
                        // patches; 1, 12 and the others are ignored here.
                        @Override
                        public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                            // 补丁加载回调通知
                            if (code == 1) {
                                // 补丁加载成功

                            } else if (code == 12) {
                                // 新补丁生效需要重启
                            } else if (code == 13) {
                                // 内部引擎异常, 清空本地补丁, 防止失败补丁重复加载
                                         SophixManager.getInstance().cleanPatches();
                            } else {
                                // 其它错误信息

                            }
                        }
                    }).initialize();
            // Called after initialize so that the patch manager is already configured when it
            // queries.
            SophixManager.getInstance().queryAndLoadNewPatch();
        }catch (Exception e){
            e.printStackTrace();
        }
        // 保存实例供外界使用
        instance = this;
        // Runs after instance is set, so code it reaches can already use getInstance and
        // getAppContext.
        PhoneInfoManager.initPhoneInfo();
        NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY").withLocationServiceEnabled(true)
                .start(getApplicationContext());

        // 数据库初始化
        CacheManager.initCache(getApplicationContext());
        // 统计：打包并发送上次的记录，准备本次的收集文件夹
        StatisticsSender.start();
        // 初始化xUtils
        x.Ext.init(this);


        // ACRA is initialised first, then its default senders are removed so CttripHttpSender
        // becomes the only report sender.
        ACRA.init(this);
        ACRA.getErrorReporter().removeAllReportSenders();
        ACRA.getErrorReporter().setReportSender(new CttripHttpSender());

        /**
         * 初始化imageLoader
         */
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                getApplicationContext()).denyCacheImageMultipleSizesInMemory();
        // Debug logging of the image loader is turned on for every build type.
        config.writeDebugLogs();
        // Cached files get MD5 file names; with LIFO the most recent display requests load first,
        // for example the images of a list the user has just scrolled to.
        ImageLoader.getInstance().init(config.diskCacheFileNameGenerator(
                new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
                .build());

        // Runs in every process of the app, so the name check decides where push starts; if
        // getProcessName returns null, equalsIgnoreCase is false and push is not started.
        if ("com.melritix.hybird".equalsIgnoreCase(getProcessName(Process.myPid()))) {

            // Only the process named com.melritix.hybird starts push; other processes of the app skip
            // it.
            startService(new Intent(getApplicationContext(),PushService.class));
            // The same request code, 1000, and intent each time, so the alarm below targets one
            // PendingIntent.
            PendingIntent push =PendingIntent.getService(this,1000,new Intent(getApplicationContext(),PushService.class),0);
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP starting now, repeating every 180000 ms, which is 3 minutes; each firing
            // starts PushService again and can wake the device.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,System.currentTimeMillis(),180000,push);
        }
    }


    /**
     * 获取当前进程名
     *
     * @param pid
     * @return 进程名
     */
    private String getProcessName(int pid) {
        // Scans the running processes for the pid. For a process whose name is not an installed
        // package name, getApplicationInfo throws, the catch absorbs it and null is returned,
        // which the caller treats as not the main process.
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            PackageManager packageManager = getPackageManager();
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(procInfo.processName, PackageManager.GET_META_DATA));
                    return procInfo.processName;
                }
            }
        } catch (Exception e) {

        }
        // Reached when no process matches the pid or the lookup fails.
        return null;
    }


}
