/*
 * Sets up process-wide services when the app starts and keeps a static handle to the running
 * instance. onCreate starts the monitoring agent, stores the instance, fills Constant with app
 * info and initialises xUtils. It then sets up ACRA crash reporting and the global ImageLoader.
 * getInstance returns null, and getAppContext throws, until onCreate has assigned the instance.
 */
package com.melritix.ct_trip;

import android.content.Context;

import com.networkbench.agent.impl.NBSAppAgent;
import com.melritix.ct_trip.utils.Constant;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.HashMap;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.CttripHttpSender;
import org.xutils.x;

/**
 * Crash reports carry only these seven fields and are sent in SILENT mode, so the user is never
 * prompted.
 */
@ReportsCrashes(customReportContent = {ReportField.STACK_TRACE, ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME,
        ReportField.PHONE_MODEL, ReportField.ANDROID_VERSION, ReportField.USER_COMMENT, ReportField.USER_CRASH_DATE}, mode = ReportingInteractionMode.SILENT)
public class CtTripApplication extends android.support.a.b_2 {
    private static CtTripApplication instance = null;

    public int sessionCount = 0;

    private HashMap<String, Object> params = null;

    private HashMap<String, Object> headers = null;

    /**
     * 获取当前Application实例，注意Application不要过于依赖与作为工具类来用
     */
    public static CtTripApplication getInstance() {
        return instance;
    }

    /**
     * 获取Application实例的上下文Context
     */
    public static Context getAppContext() {
        // Dereferences instance directly, so a call before onCreate fails with a
        // NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY")
                .withLocationServiceEnabled(true).start(context);
        // getInstance and getAppContext both depend on this assignment.
        instance = this;
        Constant.initAppInfo(this);

        x.Ext.init(this);

        ACRA.init(this);
        // Clearing the default senders first leaves CttripHttpSender as the only destination for
        // reports.
        ACRA.getErrorReporter().removeAllReportSenders();
        ACRA.getErrorReporter().setReportSender(new CttripHttpSender());

        // 图片加载器配置
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .denyCacheImageMultipleSizesInMemory();
        builder.writeDebugLogs();
        // The memory cache keeps one size per image, and disk-cache files are named by MD5 hash.
        // LIFO means the most recently requested load is handled first, which favours images just
        // scrolled into view.
        ImageLoaderConfiguration config = builder.diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }
}
