/*
 * Carries an announcement-list response: detail is a list of Announcement records, each a set of
 * string fields with matching upper-case getters and setters. Nothing here parses or validates the
 * values, so order keys, times and file details all arrive and stay as text.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class ResponseAnnouncementBean extends BaseResponseBean {
    /** 公告列表 */
    private List<Announcement> detail;

    /**
     * Returns null until setDetail runs, so guard before iterating.
     */
    public List<Announcement> getDetail() {
        return detail;
    }

    public void setDetail(List<Announcement> detail) {
        this.detail = detail;
    }

    /**
     * Non-static inner class, so instances made with new need an enclosing
     * ResponseAnnouncementBean. Fields are named in capitals, and each setter's parameter lowers
     * only the first letter (cONTENT), which lets the body assign the field without this.; a
     * parameter spelled exactly like its field would shadow it and turn the assignment into a
     * self-assignment.
     */
    public class Announcement {
        /** 内容 */
        private String CONTENT;

        /** 排序 */
        private String RN;

        /** 概要 */
        private String SUMMARY;

        /** 板块ENNAME */
        private String BOARD_EN_NAME;

        /** 板块ID */
        private String FK_BOARD_ID;

        /** 标题 */
        private String TITLE;

        /** 发布时间 */
        private String PUT_TIME;

        /** 主键 */
        private String PK_NEWS_ID;

        /** URL */
        private String URL;

        /** 文件名称 */
        private String FILE_NAME;

        /** 文件路径 */
        private String FILE_PATH;

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String cONTENT) {
            CONTENT = cONTENT;
        }

        /**
         * RN is text, so comparing two values as strings puts "10" before "9"; parse them to
         * numbers to get numeric order.
         */
        public String getRN() {
            return RN;
        }

        public void setRN(String rN) {
            RN = rN;
        }

        public String getSUMMARY() {
            return SUMMARY;
        }

        public void setSUMMARY(String sUMMARY) {
            SUMMARY = sUMMARY;
        }

        public String getBOARD_EN_NAME() {
            return BOARD_EN_NAME;
        }

        public void setBOARD_EN_NAME(String bOARD_EN_NAME) {
            BOARD_EN_NAME = bOARD_EN_NAME;
        }

        public String getFK_BOARD_ID() {
            return FK_BOARD_ID;
        }

        public void setFK_BOARD_ID(String fK_BOARD_ID) {
            FK_BOARD_ID = fK_BOARD_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String tITLE) {
            TITLE = tITLE;
        }

        public String getPUT_TIME() {
            return PUT_TIME;
        }

        public void setPUT_TIME(String pUT_TIME) {
            PUT_TIME = pUT_TIME;
        }

        public String getPK_NEWS_ID() {
            return PK_NEWS_ID;
        }

        public void setPK_NEWS_ID(String pK_NEWS_ID) {
            PK_NEWS_ID = pK_NEWS_ID;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String uRL) {
            URL = uRL;
        }

        public String getFILE_NAME() {
            return FILE_NAME;
        }

        public void setFILE_NAME(String fILE_NAME) {
            FILE_NAME = fILE_NAME;
        }

        public String getFILE_PATH() {
            return FILE_PATH;
        }

        public void setFILE_PATH(String fILE_PATH) {
            FILE_PATH = fILE_PATH;
        }

    }
}
