/*
 * Models a list response with the same status and paging envelope as OrderPayDetailBean, where
 * detail is a list of DetailEntity rows of ids, name, type and pinyin text. Values pass through
 * setters and getters unchecked. This class and its rows both implement Serializable, so an
 * instance can be written with ObjectOutputStream when the detail list implementation is
 * serializable too.
 */
package com.melritix.scenery.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and field changes
 * make older serialized copies unreadable.
 */
public class ProvinceBean implements Serializable{
    private String busyFlag;
    /**
     * A primitive boolean: an unset value reads as false, and the getter is isFailFlag.
     */
    private boolean failFlag;
    private String flowCode;
    private String pageNo;
    private String pages;
    private String result;
    private String resultNote;
    private String totalRecordNum;
    /**
     * A list here, where OrderPayDetailBean holds a single object. It is null until setDetail and
     * shares the caller's list rather than copying it.
     */
    private List<DetailEntity> detail;

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    public void setFailFlag(boolean failFlag) {
        this.failFlag = failFlag;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public void setDetail(List<DetailEntity> detail) {
        this.detail = detail;
    }

    public String getBusyFlag() {
        return busyFlag;
    }

    public boolean isFailFlag() {
        return failFlag;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPages() {
        return pages;
    }

    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public List<DetailEntity> getDetail() {
        return detail;
    }

    /**
     * Static, so rows can be built and serialized without an enclosing ProvinceBean.
     */
    public static class  DetailEntity implements Serializable {

        /**
         * fkProvinceId and id are Strings, so equality tests must use equals, not ==, which
         * compares references.
         */
        private String fkProvinceId;
        private String id;
        private String name;
        /**
         * type is free text; the class defines no set of allowed values.
         */
        private String type;
        private String cityPinyin;
        private String cityPinyinUrl;

        public void setFkProvinceId(String fkProvinceId) {
            this.fkProvinceId = fkProvinceId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCityPinyin(String cityPinyin) {
            this.cityPinyin = cityPinyin;
        }

        public void setCityPinyinUrl(String cityPinyinUrl) {
            this.cityPinyinUrl = cityPinyinUrl;
        }

        public String getFkProvinceId() {
            return fkProvinceId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getCityPinyin() {
            return cityPinyin;
        }

        public String getCityPinyinUrl() {
            return cityPinyinUrl;
        }
    }
}
