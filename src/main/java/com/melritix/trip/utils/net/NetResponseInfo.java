package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NetResponseInfo {
    /**
     * httpCode is a String, so compare it to this "-1" with equals, not ==.
     */
    public static final String HTTP_CODE_ERROR = "-1";
    private String httpCode;
    private String result;
    private String exception;
    /**
     * Defaults to false, and the String fields default to null, until the setters run.
     */
    private boolean isSuccess;
    private String startTime;
    private String endTime;

    static {
        fixHelper.fixfunc(new int[]{24873, 24874, 24875, 24876, 24877, 24878, 24879, 24880, 24881, 24882, 24883, 24884, 24885});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NetResponseInfo() {
    }

    /**
     * Every accessor is native, so what the private fields hold depends on code outside Java.
     */
    public native String getEndTime();

    public native String getException();

    public native String getHttpCode();

    public native String getResult();

    public native String getStartTime();

    public native boolean isSuccess();

    public native void setEndTime(String endTime);

    public native void setException(String exception);

    public native void setHttpCode(String httpCode);

    public native void setResult(String result);

    public native void setStartTime(String startTime);

    public native void setSuccess(boolean isSuccess);
}
