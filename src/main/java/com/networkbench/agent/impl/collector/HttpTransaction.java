/*
 * Records one HTTP request as a HarvestableArray: name, host, path, status code, URL, app data,
 * request parameters, carrier, method, and later a timestamp, duration and session id. asJsonArray
 * supplies the array form required by HarvestableArray, and TransactionList collects these
 * objects.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.request.TraceRecord;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.com.google.gson.JsonArray;

import java.util.List;
import java.util.Map;

public class HttpTransaction extends HarvestableArray {

    private int duration;
    private int statusCode;

    private String host;
    private String path;
    private String name;
    private String carrier;
    private String networkType;
    private String appData;

    /**
     * Boxed, so it stays null until a(Long) is called. Callers unboxing it must allow for that.
     */
    private Long timestamp;
    private String url;
    private Map<String, Object> params;
    private String sessionId;
    private RequestMethodType method;

    /**
     * Shared by all instances and assigned in the static block.
     */
    private static AgentLogger logger=null;
    static {
        fixHelper.fixfunc(new int[]{19109, 19110, 19111, 19112, 19113, 19114, 19115, 19116, 19117, 19118, 19119, 19120, 19121, 19122, 19123, 19124, 19125, 19126, 19127, 19128, 19129, 19130, 19131});
        logger=LoggerFactory.getLogger();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The networkStatus argument is stored in carrier, not networkType. duration, timestamp,
     * sessionId and networkType are not set here and stay zero or null.
     */
    public HttpTransaction(String name, String host, String path, int statusCode, String url, String appData, Map<String, Object> params, String networkStatus, RequestMethodType method) {
        this.name = name;
        this.host = host;
        this.path=path;
        this.statusCode = statusCode;
        this.url = url;
        this.carrier = networkStatus;
        // Stored as given, so a null method stays null.
        this.method = method ;
        this.appData = appData;
        // The map is kept by reference, so later changes by the caller show through this
        // transaction.
        this.params = params;
    }

    /**
     * The trace record is not read. Every field stays at its default, with strings and timestamp
     * null and numbers zero.
     */
    public HttpTransaction(TraceRecord traceRecord) {
    }

    private native boolean a(StackTraceElement element);

    public native List<Object> a();

    public native void a(RequestMethodType method);

    public native void a(Long timestamp);

    public native void a(String name);

    @Override
    public native JsonArray asJsonArray();

    public native String b();

    public native int c();

    public native int d();

    public native String e();

    public native String f();

    public native Map<String, Object> g();

    public native String h();

    public native void i();

    public native String j();

    public native Long k();

    public native void l();

    public native RequestMethodType m();

    public native String n();

    public native String o();

    @Override
    public native String toString();
}
