/*
 * Serializable record of one network request, holding its HTTP code, URL, command, start time and
 * end time, all as strings. It has setters only and no getters.
 */
package com.melritix.trip.statistics.bean;

import java.io.Serializable;

public class RequestStatisticsInfo implements Serializable {
    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    private String httpCode;//httpCode
    public void setUrl(String url) {
        this.url = url;
    }

    private String url;//url
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    private String cmd;//cmd
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private String startTime;
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String endTime;
}
