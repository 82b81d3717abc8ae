/*
 * A plain mutable holder for the outcome of one request: the HTTP code, result text, exception
 * text, a success flag, and start and end times, all stored as strings except the flag. Each field
 * stays null, or false for the flag, until its setter runs, and no method checks that the fields
 * agree with one another.
 */
package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NetResponseInfo {
    /**
     * This is a String, like httpCode, so compare it with equals rather than ==.
     */
    public static final String HTTP_CODE_ERROR = "-1";
    private String httpCode;
    private String result;
    private String exception;
    private boolean isSuccess;
    /**
     * Times are stored exactly as given, and no format is parsed or checked here.
     */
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

    public String getEndTime() {
        return endTime;
    }

    public String getException() {
        return exception;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getResult() {
        return result;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
