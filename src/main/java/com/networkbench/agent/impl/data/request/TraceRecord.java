/*
 * Trace entry extending HarvestNode that carries a name and a sampled count from construction,
 * plus an optional path, category, source, message, detail, attribute map and request method.
 * Every getter and setter is native, and the count is supplied to the constructor as sampledCount.
 */
package com.networkbench.agent.impl.data.request;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestNode;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.util.Map;

public class TraceRecord extends HarvestNode {
    /**
     * Declared without an initializer; the static block at the end of the class assigns it through
     * __clinit__ during class initialization, before any instance exists.
     */
    private static AgentLogger log;
    private Map<String, Object> attributes;
    private String category;
    private String detail;
    private String message;
    private String name;
    private String path;
    private int sampledCount;
    private String source;
    private RequestMethodType requestMethod;

    /**
     * Sets only name and sampledCount; the attribute map and the other references start null, and
     * sampledCount takes any int without a range check.
     */
    public TraceRecord(String name, int sampledCount) {
        this.name = name;
        this.sampledCount = sampledCount;
    }

    public native void setName(String methodName);

    public native String getName();

    public native String getPath();

    public native void setPath(String path);

    public native String getCategory();

    public native void setCategory(String category);

    public native int getCount();

    public native void setCount(int sampledCount);

    public native String getSource();

    public native void setSource(String source);

    public native String getMessage();

    public native void setMessage(String message);

    public native Map<String, Object> getAttributes();

    public native void setAttributes(Map<String, Object> attributes);

    public native String getDetail();

    public native void setDetail(String detail);

    public native RequestMethodType getRequestMethod();

    public native void setRequestMethod(RequestMethodType requestMethod);

    static {
        fixHelper.fixfunc(new int[]{20891, 20892, 20893, 20894, 20895, 20896, 20897, 20898, 20899, 20900, 20901, 20902,
                20903, 20904, 20905, 20906, 20907, 20908, 20909});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        log = LoggerFactory.getLogger();
    }
}
