/*
 * Reports request errors into a HarvestGroup built with a null context. Six native reporting
 * methods share the request method, message, parameters, error code and a trailing
 * RequestMethodType; the longer ones add an exception type and then one of a response body, an
 * attribute map, attributes with a caller name, or attributes with a stack trace and
 * ThreadSnapshot. Two private native helpers, getCallerName and isAgentFrame, deal with caller
 * names and stack frames.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.ThreadSnapshot;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.util.Map;

public class ExceptionReporter extends HarvestGroup {
    private static AgentLogger log = null;

    static {
        fixHelper.fixfunc(new int[]{11398, 11399, 11400, 11401, 11402, 11403, 11404, 11405, 11406});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        log = LoggerFactory.getLogger();
    }

    public ExceptionReporter() {
        super(null);
    }

    public native void reportError(String requestMethod, String message, String parameters, int errorCode, RequestMethodType requestType);

    public native void reportErrorWithMessage(String requestMethod, String message, String parameters, int errorCode, String exceptionType, RequestMethodType requestType);

    public native void reportErrorWithDetails(String requestMethod, String message, String parameters, int errorCode, String exceptionType, String responseBody, RequestMethodType requestType);

    public native void reportErrorWithAttributes(String requestMethod, String message, String parameters, int errorCode, String exceptionType, Map<String, Object> attributes, RequestMethodType requestType);

    public native void reportErrorWithContext(String requestMethod, String message, String parameters, int errorCode, String exceptionType, Map<String, Object> attributes, String callerName, RequestMethodType requestType);

    /**
     * The only overload that takes a ThreadSnapshot, which ThreadSnapshot.capture can build from a
     * live Thread.
     */
    public native void reportErrorWithThread(String requestMethod, String message, String parameters, int errorCode, String exceptionType, Map<String, Object> attributes, String stackTrace, ThreadSnapshot thread, RequestMethodType requestType);

    private native String getCallerName();

    private native boolean isAgentFrame(StackTraceElement frameOfCaller);
}
