/*
 * Value object for one HTTP request: URL, host, status and error codes, start and end times, bytes
 * sent, app data, request method and the HTTP library used. It extends HarvestNode; the two
 * constructors fill the fields, and every accessor, plus getDuration and toString, is native.
 */
package com.networkbench.agent.impl.data.request;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestNode;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

/**
 * http 请求的transaction数据
 */
public class HttpTransaction extends HarvestNode {

    private static AgentLogger log = null;
    private String appData;
    private int bytesSent;
    private long endTime;
    /**
     * Stays 0 when the constructor without an errorCode parameter is used.
     */
    private int errorCode;
    private HttpLibType httpLibType;
    private String host;
    private RequestMethodType requestMethodType;
    private long startTime;
    private int statusCode;
    private String url;

    static {
        fixHelper.fixfunc(new int[]{20837, 20838, 20839, 20840, 20841, 20842, 20843, 20844, 20845, 20846, 20847, 20848,
                20849, 20850, 20851, 20852, 20853, 20854});
        // __clinit__ runs after fixfunc and before any instance exists, so log is already assigned
        // when the constructors and natives run.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        log = LoggerFactory.getLogger();
    }

    /**
     * The duration argument is stored in no field; startTime and endTime are stored as given, with
     * no check that end comes after start.
     */
    public HttpTransaction(String url, int statusCode, int errorCode, long startTime, int bytesSent, long endTime, long duration, String host, String appData, RequestMethodType requestMethodType, HttpLibType httpLibType) {
        this.url = url;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.startTime = startTime;
        this.bytesSent = bytesSent;
        this.endTime = endTime;
        this.host = host;
        this.appData = appData;
        this.requestMethodType = requestMethodType;
        this.httpLibType = httpLibType;
    }

    /**
     * Same as the first constructor but without errorCode, which therefore keeps its default 0;
     * duration is again not stored.
     */
    public HttpTransaction(String url, int statusCode, long startTime, int bytesSent, long endTime, long duration, String host, String appData, RequestMethodType requestMethodType, HttpLibType httpLibType) {
        this.url = url;
        this.statusCode = statusCode;
        this.startTime = startTime;
        this.bytesSent = bytesSent;
        this.endTime = endTime;
        this.host = host;
        this.appData = appData;
        this.requestMethodType = requestMethodType;
        this.httpLibType = httpLibType;
    }

    /**
     * Only requestMethodType, httpLibType, url and host have setters; status, error code, times,
     * bytes sent and appData are fixed once constructed.
     */
    public native RequestMethodType getRequestMethodType();

    public native void setRequestMethodType(RequestMethodType requestMethodType);

    public native void setHttpLibType(HttpLibType httpLibType);

    public native HttpLibType getHttpLibType();

    public native void setUrl(String url);

    public native void setHost(String host);

    @Override
    public native double getDuration();

    public native String getUrl();

    public native String getHost();

    public native int getStatusCode();

    public native int getErrorCode();

    @Override
    public native String toString();

    public native int getBytesSent();

    public native long getStartTime();

    public native long getEndTime();

    public native String getAppData();
}
