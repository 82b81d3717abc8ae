/*
 * Common fields shared by parsed server replies, held in a serializable bean of plain getters and
 * setters with no logic. The payment listeners read result and resultNote to tell success from
 * failure. The nested AbnReturnMap groups prompt text, a prompt type id and a station fail code.
 */
package com.melritix.trip.utils;

import java.io.Serializable;

/**
 * CTTripLib 响应结果父类
 */
public class BaseResponseBean implements Serializable {
    /**
     * Pinned so the serialized form does not depend on a computed id.
     */
    private static final long serialVersionUID = 1L;

	private String cmd;// 返回的指令码
    private String flowCode;
    /**
     * Paging values are held as strings, so callers parse them and must handle null.
     */
    private String pageNo;
    private String pages;
    /**
     * Kept as a string; the payment listeners treat exactly "0" as success and anything else, null
     * included, as failure.
     */
    private String result;
    private String totalRecordNum;
    private AbnReturnMap abnReturnMap;

    /**
     * Message the payment listeners forward to their handler when result is not "0".
     */
    private String resultNote;
    private String busyFlag;  //系统繁忙
    /**
     * Boxed, so it is null when never set; unboxing it directly would then throw
     * NullPointerException.
     */
    private Boolean failFlag;

    public Boolean getFailFlag() {
        return failFlag;
    }

    public void setFailFlag(Boolean failFlag) {
        this.failFlag = failFlag;
    }

    public AbnReturnMap getAbnReturnMap() {
        return abnReturnMap;
    }

    public void setAbnReturnMap(AbnReturnMap abnReturnMap) {
        this.abnReturnMap = abnReturnMap;
    }

    public String getBusyFlag() {
        return busyFlag;
    }


    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    public static class AbnReturnMap implements Serializable {
        private String promptContent;// 提示信息
        private String promptTypeId;// 提示类型Id
        private String stationFailCode; //C端返回值

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public String getPromptTypeId() {
            return promptTypeId;
        }

        public void setPromptTypeId(String promptTypeId) {
            this.promptTypeId = promptTypeId;
        }

        public String getStationFailCode() {
            return stationFailCode;
        }

        public void setStationFailCode(String stationFailCode) {
            this.stationFailCode = stationFailCode;
        }

    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

}
