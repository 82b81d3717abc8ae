/*
 * Implements the agent core behind ISystemTrace. startAgent builds an instance from a Context,
 * registers it with NBSAgent and starts it. The constructor keeps only the application context,
 * and the handling of traces, HTTP transactions, settings, location and listeners is done by
 * native methods. The Java helpers read device identifiers (IMEI, Wi-Fi MAC, Bluetooth address, a
 * settings value) and the screen size class, and they return null when the permission or the data
 * is missing.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.config.RequestRecord;
import com.networkbench.agent.impl.api.v2.ISystemTrace;
import com.networkbench.agent.impl.background.BackgroundListener;
import com.networkbench.agent.impl.background.BackgroundObservable;
import com.networkbench.agent.impl.data.harvest.SessionHarvest;
import com.networkbench.agent.impl.harvest.ApplicationInformation;
import com.networkbench.agent.impl.harvest.DeviceData;
import com.networkbench.agent.impl.harvest.DeviceInformation;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.SystemInfo;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.collector.ConnectionInfo;
import com.networkbench.agent.impl.collector.HarvestConfig;
import com.networkbench.agent.impl.collector.HarvestEvent;
import com.networkbench.agent.impl.collector.HarvestManager;
import com.networkbench.agent.impl.collector.HttpTransaction;
import com.networkbench.agent.impl.collector.Transaction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SystemTrace orchestrator.
 */

public class SystemTraceImpl implements ISystemTrace, BackgroundObservable, Transaction {

    static {
        fixHelper.fixfunc(new int[]{20134, 20135, 20136, 20137, 20138, 20139, 20140, 20141, 20142, 20143, 20144, 20145,
                20146, 20147, 20148, 20149, 20150, 20151, 20152, 20153, 20154, 20155, 20156, 20157, 20158, 20159, 20160,
                20161, 20162, 20163, 20164, 20165, 20166, 20167, 20168, 20169, 20170, 20171, 20172, 20173, 20174, 20175,
                20176, 20177, 20178, 20179, 20180, 20181, 20182});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final AgentLogger log = LoggerFactory.getLogger();

    private Context context;
    private String appId;

    private DeviceInformation deviceInformation;
    private com.networkbench.agent.impl.harvest.ApplicationInformation applicationInformation;

    private Encoder traceListener;

    private boolean started;
    /**
     * Both lists start empty and are private, so only this class's methods can change them.
     */
    private ArrayList<HttpTransaction> eventList = new ArrayList<HttpTransaction>();
    private ArrayList<RequestRecord> requestList = new ArrayList<RequestRecord>();

    /**
     * Points at the shared HarvestConfig.INSTANCE, so every SystemTraceImpl sees the same object
     * rather than its own copy.
     */
    private HarvestConfig sessionStats = HarvestConfig.INSTANCE;
    /**
     * Unlike sessionStats, each instance gets its own SessionHarvest.
     */
    private SessionHarvest harvester = new SessionHarvest();
    private HarvestManager dataSender;
    private Scheduler scheduler;
    private Lock lock = new ReentrantLock();
    /**
     * The condition is bound to this lock; await and signal on it are only legal while the same
     * lock is held.
     */
    private Condition condition = lock.newCondition();

    /**
     * Shared by all instances; compare is native, so the ordering of RequestRecords is decided in
     * native code.
     */
    public static final Comparator<RequestRecord> comparator = new Comparator<RequestRecord>() {
        @Override
        public final native int compare(RequestRecord record1, RequestRecord record2);
    };

    /**
     * Non-static inner class, so each instance is tied to an enclosing SystemTraceImpl;
     * setLocationListener is native.
     */
    private class LocationCallback implements LocationUpdater.Callback {
        SystemTraceImpl agent;

        @Override
        public native void setLocationListener(LocationListener listener) ;

    }

    /**
     * Keeps only what getAppContext returns, so an Activity passed in is not retained by this
     * object.
     */
    public SystemTraceImpl(Context context) throws NetworkException {
        this.context = getAppContext(context);
    }


    //定位监听器

    private LocationListener locationListener;

    private static final float DISTANCE_THRESHOLD = 500;

    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK and maps small, normal and large directly. A
     * value above LARGE maps to XLARGE; for example XLARGE (4) is greater than LARGE (3). Anything
     * else, such as undefined (0), maps to UNKNOWN.
     */
    private static ConnectionInfo getScreenSize(Context context) {
        ConnectionInfo screenLayout;

        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (size) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                screenLayout = ConnectionInfo.SMALL;
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                screenLayout = ConnectionInfo.NORMAL;
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                screenLayout = ConnectionInfo.LARGE;
                break;
            default:
                screenLayout = size > Configuration.SCREENLAYOUT_SIZE_LARGE ? ConnectionInfo.XLARGE : ConnectionInfo.UNKNOWN;
                break;
        }

        return screenLayout;
    }




    public native void refresh() ;

    private native boolean isRefreshNeeded() ;

    private native String getAppVersion() ;

    private native void setStarted(boolean success);

    public native void handleLocation(Location newLocation);

    private native boolean isTimeExpired(long newTime) ;

    private native void updateLastTime(long newTime);

    private native boolean isBetterLocation(Location location) ;

    //获取设备IMEI
    private static String getDeviceIMEI(Context context) {

        // Returns null without READ_PHONE_STATE. With the permission it returns whatever
        // getDeviceId yields, which may itself be null. Any exception is logged and also gives
        // null.
        try {
            if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return telephonyManager.getDeviceId();
            }

        } catch (Exception e) {
            log.error("get deviceIMEI occur an error", e);
        }

        return null;
    }

    //获取MAC地址

    public static String getMacAddress(Context context) {

        // Returns null without ACCESS_WIFI_STATE, when there is no WifiInfo, or when the address
        // is null; any exception is logged and also gives null.
        try {
            String MacAddress;

            if (hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {


                WifiManager wifimanage = (WifiManager) context.getSystemService(context.WIFI_SERVICE);

                WifiInfo wifiinfo = wifimanage.getConnectionInfo();
                if (wifiinfo == null) {
                    return null;
                }
                MacAddress = wifiinfo.getMacAddress();

                if (MacAddress == null) {
                    return null;
                }

                // Stripping colons and zeros tests for an all-zero address: 00:00:00:00:00:00
                // becomes empty and yields null. Any other address is returned unchanged, colons
                // included.
                String tempMacAddress = MacAddress.replace(":", "").replace("0", "");

                if (tempMacAddress == null || tempMacAddress.isEmpty()) {
                    return null;
                }


            } else {
                return null;
            }


            return MacAddress;
        } catch (Exception e) {
            log.error("get deviceMacAddr occur an error", e);
        }
        return null;

    }


    //获取蓝牙地址

    public static String getBluetoothAddress(Context context) {
        String tempBluetooth;

        // Without the BLUETOOTH permission, or without a default adapter, this returns null. Otherwise
        // it returns whatever the default adapter reports, and exceptions are not caught here.
        if (hasPermission(context, Manifest.permission.BLUETOOTH)) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return null;
            }
            tempBluetooth = adapter.getAddress();
        } else {
            return null;
        }


        return tempBluetooth;
    }


    /**
     * Checks this app's own package. Any result other than PERMISSION_DENIED counts as granted,
     * and the answer is returned as a boxed Boolean.
     */
    public static Boolean hasPermission(Context context, String permission) {
        PackageManager pkManager = context.getPackageManager();
        int result = pkManager.checkPermission(permission, context.getPackageName());

        if (result == PackageManager.PERMISSION_DENIED) {
            return false;

        }

        return true;
    }


    //获取androidId


    public static String getAndroidId(Context context) {

        // Reads a value from Settings.System under a fixed key; exceptions are logged and leave
        // the result null.
        String androidId = null;

        try {

            androidId = Settings.System.getString(context.getContentResolver(), "mqBRboGZkQPcAkyk");

            // TextUtils.isEmpty covers both null and the empty string.
            if (TextUtils.isEmpty(androidId)) {
                return null;
            }

            // One specific fixed value is treated the same as having no id.
            if (androidId.equals("9774d56d682e549c")) {
                androidId = null;
            }
        } catch (Exception e) {
            log.error("get deviceAndroidId occur an error", e);
        }

        return androidId;
    }

    private static Context getAppContext(Context context) {
        // An Application is returned as is; any other Context is replaced by its application
        // context, and a null argument throws NullPointerException here.
        return !(context instanceof Application) ? context.getApplicationContext() : context;
    }

    public native void addHttpTransaction(HttpTransaction httpTransaction);

    public native void setAttribute(String s, String s1);

    private native boolean isExpired(long secondsFromNow);

    private native double getElapsedSeconds();

    private native long getTimestamp();

    private native SharedPreferences getPrefs();

    private native void loadSettings();

    private native void saveSettings();

    private native String getDeviceUuid();

    @Override
    public native void addBackgroundListener(BackgroundListener listener);

    @Override
    public native void addHarvestListener(HarvestEvent event);

    @Override
    public native void removeBackgroundListener(BackgroundListener listener);

    @Override
    public native void removeHarvestListener(HarvestEvent event);

    public native void setTraces(List<RequestRecord> traces);

    public native boolean addTrace(RequestRecord trace);

    private native boolean isEnabled();

    public native DeviceInformation getDeviceInformation();

    public native DeviceData getDeviceData();

    public native com.networkbench.agent.impl.harvest.ApplicationInformation getApplicationInformation();

    public native List<RequestRecord> getTraces();

    public native List<HttpTransaction> getEvents();

    private native boolean shouldAccept(RequestRecord data);

    private native void storeTraces(List<RequestRecord> traces);

    @Override
    public native long getCurrentThreadId();

    @Override
    public native String getCurrentThreadName();

    @Override
    public native boolean isUIThread();

    public native String getAgentVersion();

    public native String getSessionId();

    public native void stopAgent();

    protected native void reset();

    /**
     * Installs the new instance in NBSAgent before calling NBSAgent.start, so start runs against
     * it. If the constructor throws NetworkException, neither call is made and only a debug log
     * remains. Other exceptions propagate to the caller.
     */
    public static void startAgent(Context context) {
        try {
            NBSAgent.setImpl(new SystemTraceImpl(context));
            NBSAgent.start();
        } catch (NetworkException e) {
            log.debug("Failed to initialize the agent: " + e.toString());
        }
    }

    public native int getSampleRate();

    public native int getRetryCount();

    public native boolean isStarted();

    public native void setEvents(List<HttpTransaction> events);
    public native void clearData();
    native void initState();

    public native Encoder getTraceListener();

    public native HarvestConfiguration getHarvestConfiguration();

    public native SystemInfo getSystemInfo();

    public native String getAppKey() ;
}
