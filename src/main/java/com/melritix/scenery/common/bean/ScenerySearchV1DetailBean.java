/*
 * Holds a search response whose detail is a single object rather than a list: the same top-level
 * status and paging fields as ScenerySearchDetail, plus a DetailBean carrying query fields, totals
 * and the attraction list. The attraction entries reuse ScenerySearchDetail.DetailEntity, so a
 * change to that class changes this bean's data and serialized form too. Accessors store and
 * return references as given, with no checks or copies, and no serialVersionUID is declared, so
 * member changes break reading back instances serialized earlier.
 */
package com.melritix.scenery.common.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

public class ScenerySearchV1DetailBean implements Serializable {

    private String busyFlag;
    /**
     * Unlike the list in ScenerySearchDetail, this is one nested object; it stays null until
     * setDetail is called, so reaching touristList needs a null check on both detail and the list.
     */
    private DetailBean detail;
    private boolean failFlag;
    private String flowCode;
    private String pageNo;
    private String pages;
    private String result;
    private String resultNote;
    private String totalRecordNum;

    public String getBusyFlag() {
        return busyFlag;
    }

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public boolean isFailFlag() {
        return failFlag;
    }

    public void setFailFlag(boolean failFlag) {
        this.failFlag = failFlag;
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

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    /**
     * Query fields, totals and results for one response; the totals here are ints, while the outer
     * paging fields remain Strings.
     */
    public static class DetailBean implements Serializable {

        /**
         * currentTotal and sumTotal are primitives that default to 0, so a bean never given them
         * reads the same as one reporting zero results; nothing checks that currentTotal matches
         * the size of touristList or stays at or below sumTotal.
         */
        private int currentTotal;
        private String keyWordFlag;
        private String keyWordSearchFlag;
        private String queryType;
        private String queryValue;
        private int sumTotal;
        /**
         * Shares its element type with ScenerySearchDetail.detail, so code that renders those
         * entries can take the list from either bean.
         */
        private List<ScenerySearchDetail.DetailEntity> touristList;

        // Registers this class's methods with the hotfix runtime.
        static {
            // Runs once, when DetailBean is first initialized, separately from the outer class.
            fixHelper.fixfunc(new int[]{10692, 10693, 10694, 10695, 10696, 10697, 10698, 10699, 10700, 10701, 10702,
                    10703, 10704, 10705, 10706});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public int getCurrentTotal() {
            return currentTotal;
        }

        public void setCurrentTotal(int currentTotal) {
            this.currentTotal = currentTotal;
        }

        public String getKeyWordFlag() {
            return keyWordFlag;
        }

        public void setKeyWordFlag(String keyWordFlag) {
            this.keyWordFlag = keyWordFlag;
        }

        public String getKeyWordSearchFlag() {
            return keyWordSearchFlag;
        }

        public void setKeyWordSearchFlag(String keyWordSearchFlag) {
            this.keyWordSearchFlag = keyWordSearchFlag;
        }

        public String getQueryType() {
            return queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }

        public String getQueryValue() {
            return queryValue;
        }

        public void setQueryValue(String queryValue) {
            this.queryValue = queryValue;
        }

        public int getSumTotal() {
            return sumTotal;
        }

        public void setSumTotal(int sumTotal) {
            this.sumTotal = sumTotal;
        }

        public List<ScenerySearchDetail.DetailEntity> getTouristList() {
            return touristList;
        }

        public void setTouristList(List<ScenerySearchDetail.DetailEntity> touristList) {
            this.touristList = touristList;
        }

    }
}
