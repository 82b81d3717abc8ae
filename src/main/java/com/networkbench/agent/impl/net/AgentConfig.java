/*
 * Holds the agent's process-wide configuration and session state in one shared instance, which the
 * static block creates and getInstance returns. Most members are plain getters and setters over
 * instance fields. Several fields are static (sessionStartTime, activityCount, timestamp,
 * initialized, retryLimit), so a write through any instance, including one built with the public
 * constructor, changes state that every instance sees. isSessionActive combines the started and
 * paused flags with the session limit, and isRetryEnabled compares the static activityCount with
 * retryLimit. getActiveCount and getRequestCount advance atomic counters on every call rather than
 * only reading them.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AgentConfig {

    /**
     * Assigned once in the static block, so it exists from the first use of the class onward.
     */
    private static final AgentConfig INSTANCE;

    public static final String DISABLED_VERSION_KEY = "NBSAgentDisabledVersion";
    public static final int STATE_ENABLED = 1;
    public static final int STATE_DISABLED = 0;

    public static final String APP_DATA_HEADER = "X-Tingyun-App-Data";

    private String userIdentifier;

    private boolean reportingEnabled;
    private boolean sslEnabled;
    private boolean paused;

    private String agentVersion;

    private String serverUrl;

    private String sessionId;
    private boolean optedOut;
    private Context appContext;
    private Map<String, String> customAttributes;
    private String appKey;
    private String deviceUuid;
    private String carrierName;
    private String userAgent;
    /**
     * Public and static, so any code can set it. isSessionActive compares it directly against
     * sessionLimit.
     */
    public static long sessionStartTime;
    private boolean started;
    SharedPreferences preferences;

    /**
     * Zero or a negative value means no limit, because isSessionLimited treats only positive
     * values as a limit.
     */
    private int sessionLimit;
    /**
     * Static and defaulted to 3 in the static block. setRetryLimit writes this shared field even
     * though it is called on an instance.
     */
    private static int retryLimit;

    private Location lastLocation;
    private long lastUploadTime;

    private Float batteryLevel;
    public static int activityCount;
    /**
     * Starts at 0. getActiveCount pre-increments it, so it counts calls rather than holding a
     * value that can be read.
     */
    private AtomicInteger activeCount = new AtomicInteger(0);
    private AtomicInteger requestCount = new AtomicInteger(0);
    /**
     * Stays null until setRunning is first called.
     */
    private AtomicBoolean running;
    public static long timestamp;
    public static boolean initialized;

    static {
        fixHelper.fixfunc(new int[]{12782, 12783, 12784, 12785, 12786, 12787, 12788, 12789, 12790, 12791, 12792, 12793,
                12794, 12795, 12796, 12797, 12798, 12799, 12800, 12801, 12802, 12803, 12804, 12805, 12806, 12807, 12808,
                12809, 12810, 12811, 12812, 12813, 12814, 12815, 12816, 12817, 12818, 12819, 12820, 12821, 12822, 12823,
                12824, 12825, 12826, 12827, 12828});
        INSTANCE = new AgentConfig();
        activityCount = 0;
        retryLimit = 3;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static AgentConfig getInstance() {
        return INSTANCE;
    }

    public AgentConfig() {
    }

    /**
     * Appends the id to a fixed prefix, so appId "abc" gives "nbsagent_preference_abc".
     */
    public static String getPreferenceName(String appId) {
        return "nbsagent_preference_" + appId;
    }

    protected final native void resetSession();

    protected final boolean isSessionLimited() {
        return this.sessionLimit > 0;
    }

    /**
     * Active requires started and not paused. With a positive limit, sessionStartTime must also be
     * below it. For example, limit 0 gives true whenever the session is started and unpaused,
     * while limit 300 gives true at 299 and false at 300.
     */
    protected final boolean isSessionActive() {
        boolean retval = false;

        if ((this.isStarted()) && (!this.isPaused())) {
            if (!this.isSessionLimited()) {
                retval = true;
            } else if (sessionStartTime < this.sessionLimit) {
                retval = true;
            }
        }

        return retval;
    }

    /**
     * The assignment goes to the static field, so the new limit applies to every caller of
     * isRetryEnabled.
     */
    public final void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public final void setSessionLimit(int sessionLimit) {
        this.sessionLimit = sessionLimit;
    }

    public final void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }

    public final boolean isReportingEnabled() {
        return this.reportingEnabled;
    }

    protected final void setPaused(boolean paused) {
        this.paused = paused;
    }

    protected final boolean isPaused() {
        return this.paused;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    protected final boolean isStarted() {
        return this.started;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final boolean isOptedOut() {
        return this.optedOut;
    }

    public final void setSslEnabled(boolean ssl) {
        sslEnabled = ssl;
    }

    public final boolean isSslEnabled() {
        return this.sslEnabled;
    }

    public final void setAppContext(Context ctxt) {
        this.appContext = ctxt;
    }

    public final void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Writes the static initialized flag that all instances share.
     */
    public final void setInitialized(boolean flag) {
        this.initialized = flag;

    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Returns the same field as getAppContext.
     */
    public final Context getContext() {
        return this.appContext;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    public final void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public final String getCarrierName() {
        return this.carrierName;
    }

    public final native void setTimestamp(Date date, boolean started);

    protected final String getDeviceUuid() {
        return deviceUuid;
    }

    protected final void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    protected final void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    protected final String getUserIdentifier() {
        return this.userIdentifier;
    }

    protected final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    protected final String getUserAgent() {
        return this.userAgent;
    }

    protected final String getAgentVersion() {
        return agentVersion;
    }

    public final void setRunning(boolean running) {
        // Installs a new AtomicBoolean on each call instead of setting the value on the existing
        // one.
        this.running = new AtomicBoolean(running);
    }

    public final void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    /**
     * Returns true whatever the other fields hold.
     */
    public final boolean isUploadEnabled() {
        return true;
    }

    /**
     * Retries are allowed when retryLimit is zero or negative (no limit) or when activityCount is
     * still below it. With the default of 3, counts 0, 1 and 2 allow a retry and 3 does not.
     */
    public final boolean isRetryEnabled() {
        return (retryLimit <= 0 || activityCount < retryLimit);
    }

    public final long getLastUploadTime() {
        return lastUploadTime;
    }

    public final void setLastLocation(Location location) {
        this.lastLocation = location;
    }

    public final Location getLastLocation() {
        return lastLocation;
    }

    public final void setBatteryLevel(Float level) {
        this.batteryLevel = level;
    }

    public final Float getBatteryLevel() {
        return this.batteryLevel;
    }

    /**
     * Increments before returning, so the first call returns 1 and every call changes the counter.
     */
    public final int getActiveCount() {
        return activeCount.incrementAndGet();
    }

    /**
     * Pre-increments a separate counter in the same way as getActiveCount.
     */
    protected final int getRequestCount() {
        return requestCount.incrementAndGet();
    }

    protected final int getActivityCount() {
        return activityCount;
    }

    protected final Map<String, String> getCustomAttributes() {
        return customAttributes;
    }

    protected final int getSessionLimit() {
        return sessionLimit;
    }

    protected final int getRetryLimit() {
        return retryLimit;
    }
}
