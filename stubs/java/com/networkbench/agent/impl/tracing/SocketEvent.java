// Stand-in for the Tingyun APM agent's SocketEvent (analytics/APM SDK, not served): one socket event (DNS lookup,
// connect, SSL, write) as the native monitor reports it.
package com.networkbench.agent.impl.tracing;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.Arrays;

public class SocketEvent extends HarvestableArray {
    private String host;
    private int socketType;
    private int fd;
    private long startTime;
    private long endTime;
    private int timeElapsed;
    private int errorNumber;
    private String[] addressArray;
    private String connectAddr;
    private boolean isHttp;
    private boolean isUsed;

    public String getHost() {
        return host;
    }

    public int getSocketType() {
        return socketType;
    }

    public int getFd() {
        return fd;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setTimeElapsed(int timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String[] getAddressArray() {
        return addressArray;
    }

    public void setConnectAddr(String connectAddr) {
        this.connectAddr = connectAddr;
    }

    public boolean getIsHttp() {
        return isHttp;
    }

    public boolean getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(socketType);
        array.add(host);
        array.add(connectAddr);
        array.add(startTime);
        array.add(timeElapsed);
        array.add(errorNumber);
        return array;
    }

    @Override
    public String toString() {
        return "SocketEvent{type=" + socketType + ", host=" + host + ", fd=" + fd + ", start=" + startTime
                + ", end=" + endTime + ", elapsed=" + timeElapsed + ", error=" + errorNumber + ", addresses="
                + Arrays.toString(addressArray) + ", connectAddr=" + connectAddr + "}";
    }
}
