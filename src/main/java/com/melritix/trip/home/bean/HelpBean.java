/*
 * Holds a response whose data is a list of article rows. Each row carries board names, content,
 * file name and path, ids, an ordering value and publish-time text, all as Strings. setDetail
 * stores the list and getData reads it back, both through the same field. Rows are returned
 * exactly as stored, with no parsing or sorting.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class HelpBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setDetail runs; getData returns this same list, not a copy.
     */
    private List<HelpQuestList> data;

    public List<HelpQuestList> getData() {
        return data;
    }

    /**
     * Stores into data, the same field that getData returns.
     */
    public void setDetail(List<HelpQuestList> data) {
        this.data = data;
    }
    /**
     * Inner, non-static class, so each row needs and references an enclosing HelpBean, which Java
     * serialization writes along with the row.
     */
    public class HelpQuestList implements Serializable {

        private static final long serialVersionUID = 1L;

        private String RN;//序号
        private String  BOARD_EN_NAME;//板块英文名称
        private String  BOARD_NAME;//板块名称
        private String  CONTENT;
        private String  FILE_NAME;
        private String  FILE_PATH;
        private String  FK_BOARD_ID;
        /**
         * Ordering value kept as text; nothing here sorts by it, and text order differs from
         * numeric order, since "10" sorts before "9".
         */
        private String  ORDER_NUM;
        private String  PK_NEWS_ID;
        private String  PUT_TIME;//发布时间
        private String  KEYWORDS;//关键字
        private String  SUMMARY;
        private String  TITLE;

        public String getBOARD_EN_NAME() {
            return BOARD_EN_NAME;
        }
        public void setBOARD_EN_NAME(String bOARD_EN_NAME) {
            BOARD_EN_NAME = bOARD_EN_NAME;
        }
        public String getBOARD_NAME() {
            return BOARD_NAME;
        }
        public void setBOARD_NAME(String bOARD_NAME) {
            BOARD_NAME = bOARD_NAME;
        }
        public String getCONTENT() {
            return CONTENT;
        }
        public void setCONTENT(String cONTENT) {
            CONTENT = cONTENT;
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
        public String getFK_BOARD_ID() {
            return FK_BOARD_ID;
        }
        public void setFK_BOARD_ID(String fK_BOARD_ID) {
            FK_BOARD_ID = fK_BOARD_ID;
        }
        public String getORDER_NUM() {
            return ORDER_NUM;
        }
        public void setORDER_NUM(String oRDER_NUM) {
            ORDER_NUM = oRDER_NUM;
        }
        public String getPK_NEWS_ID() {
            return PK_NEWS_ID;
        }
        public void setPK_NEWS_ID(String pK_NEWS_ID) {
            PK_NEWS_ID = pK_NEWS_ID;
        }
        public String getPUT_TIME() {
            return PUT_TIME;
        }
        public void setPUT_TIME(String pUT_TIME) {
            PUT_TIME = pUT_TIME;
        }
        public String getRN() {
            return RN;
        }
        public void setRN(String rN) {
            RN = rN;
        }
        public String getTITLE() {
            return TITLE;
        }
        public void setTITLE(String tITLE) {
            TITLE = tITLE;
        }
    }
}
