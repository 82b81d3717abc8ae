/*
 * Coordinates harvesting: it keeps the Android context, a list of Transaction objects, a
 * HarvestConfig, a DataPack, a location, and a static AppInfo shared by all instances. The public
 * overloads of a take a sample rate, API RequestRecords and HttpTransactions, with an optional
 * duration. They declare the I/O, response, upload, config and agent exceptions, so callers must
 * handle all five. buildUserAgent is the only method with Java code; it builds the agent's
 * user-agent string from the version and a value read from AppInfo.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.config.RequestRecord;
import com.networkbench.agent.impl.instrumentation.NBSLocation;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.net.AgentError;

import java.io.InterruptedIOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HarvestManager {
    private static final String CPU_USER_KEY = "cpu_user";
    private static final String CPU_SYS_KEY = "cpu_sys";
    private static final String CPU_KEY = "cpu";
    private static final String MEM_KEY = "mem";
    private static final String SD_KEY = "sd";
    private static final String AGENT_NAME = "NBSAgent";
    private static final String PLATFORM = "Android";

    private String appId;

    private String deviceId;
    private String appVersion;

    private Context context;

    /**
     * Public and static, so one user-agent value is shared by every manager and any class can read
     * or overwrite it.
     */
    public static String userAgent;

    private HarvestConfig harvestConfig;

    private ArrayList<Transaction> transactions;

    private NBSLocation location;

    /**
     * Static, yet set by each constructor, so the most recently constructed manager decides which
     * AppInfo buildUserAgent reads.
     */
    private static AppInfo appInfo;
    private static AgentLogger logger = null;

    static {
        fixHelper.fixfunc(new int[]{19849, 19850, 19851, 19852, 19853, 19854, 19855, 19856, 19857, 19858, 19859, 19860,
                19861, 19862, 19863, 19864, 19865, 19866, 19867, 19868, 19869, 19870, 19871, 19872});
        logger = LoggerFactory.getLogger();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * The transaction list starts empty. The appInfo argument replaces the class-wide AppInfo, so
     * it affects all other instances too.
     */
    public HarvestManager(Context context, AppInfo appInfo) {
        this.context = context;
        this.transactions = new ArrayList();
        HarvestManager.appInfo = appInfo;
    }


    private native void a(Context context) throws AgentError, JSONException;

    /**
     * Fills the pattern "{0}/{1} ({2} {3})" with the agent name, NBSAgent.getVersion(), "Android"
     * and a value from appInfo.j(). If j() returned "X", the result would read "NBS Newlens
     * Agent/<version> (Android X)".
     */
    private static String buildUserAgent() {
        String manufacturer = "unknown";
        try {
            manufacturer = appInfo.j();
        } catch (Exception e) {
        }
        return MessageFormat.format("{0}/{1} ({2} {3})", new Object[]{"NBS Newlens Agent", NBSAgent.getVersion(), PLATFORM, manufacturer});
    }

    public native void a();

    public native void b() throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException;

    public native void a(boolean enabled);

    private DataPack dataPack;

    native String d();

    private native JSONArray k();

    private native DataPack l() throws JSONException;

    public native HarvestInfo e();

    public native boolean c();

    public native void a(HarvestConfig harvestConfig);

    public native void a(Transaction transaction);

    public native void b(Transaction transaction);

    private native double g();

    private native void i();

    public native void a(double sampleRate, Collection<RequestRecord> apiTransactions, Collection<HttpTransaction> transactions) throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException;

    public native void a(double sampleRate, Collection<RequestRecord> apiTransactions, Collection<HttpTransaction> transactions, double duration) throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException;

    private native List<Transaction> j();

    private native void h() throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException;

    public native void a(NBSLocation location);

    /**
     * A private overload with an extra lastBatch flag.
     */
    private native void a(double sampleRate, Collection<RequestRecord> apiTransactions, Collection<HttpTransaction> transactions, double duration, boolean lastBatch) throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException;

    /**
     * This variant takes no sample rate and also declares HarvestException, beyond the five the
     * public overloads declare.
     */
    private native void a(Collection<RequestRecord> apiTransactions, Collection<HttpTransaction> transactions, double duration, boolean lastBatch) throws InterruptedIOException, ResponseException, UploadException, ConfigException, AgentException, HarvestException;

    private native HarvestConfig f();

    private native void b(HarvestConfig config);

}
