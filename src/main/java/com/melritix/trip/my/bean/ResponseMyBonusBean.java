/*
 * Carries the bonus response: detail is a list of MyBonusDetail records. Each record holds one
 * entry's dates, balance, debit, credit, status and identifiers as strings. Nothing here converts
 * or checks the values, so amounts and dates stay as text.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 我的奖金
 */
public class ResponseMyBonusBean extends BaseResponseBean {
    /** 我的奖金列表 */
    private List<MyBonusDetail> detail;

    /**
     * Returns null until setDetail runs, unlike MyNotificationListBean, whose list starts empty;
     * guard before iterating.
     */
    public List<MyBonusDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<MyBonusDetail> detail) {
        this.detail = detail;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ResponseMyBonusBean.
     */
    public class MyBonusDetail {
        /** 结束时间 */
        private String cbEnDate;

        /** 开始时间 */
        private String cbStDate;

        /** 可用代币 */
        private String cbBal;

        /** 支出 */
        private String cbDr;

        /** 收入 */
        private String cbCr;

        /** 激活状态 */
        private String cbStatus;

        /** 备注 */
        private String cbRemark;

        /** 跟新时间 */
        private String cbDate;

        /** 代币编号 */
        private String cbCode;

        /** 主键 */
        private String pkMemberCbId;

        /** 剩余时间 */
        private String useModel;

        /**
         * cbStDate and cbEnDate bound the entry as text; comparing them as strings gives the right
         * order only when both use the same fixed-width format.
         */
        public String getCbEnDate() {
            return cbEnDate;
        }

        public void setCbEnDate(String cbEnDate) {
            this.cbEnDate = cbEnDate;
        }

        public String getCbStDate() {
            return cbStDate;
        }

        public void setCbStDate(String cbStDate) {
            this.cbStDate = cbStDate;
        }

        /**
         * cbBal, cbDr and cbCr are amounts held as strings, so adding or comparing them means
         * parsing first, and a null or empty value fails to parse.
         */
        public String getCbBal() {
            return cbBal;
        }

        public void setCbBal(String cbBal) {
            this.cbBal = cbBal;
        }

        public String getCbDr() {
            return cbDr;
        }

        public void setCbDr(String cbDr) {
            this.cbDr = cbDr;
        }

        public String getCbCr() {
            return cbCr;
        }

        public void setCbCr(String cbCr) {
            this.cbCr = cbCr;
        }

        public String getCbStatus() {
            return cbStatus;
        }

        public void setCbStatus(String cbStatus) {
            this.cbStatus = cbStatus;
        }

        public String getCbRemark() {
            return cbRemark;
        }

        public void setCbRemark(String cbRemark) {
            this.cbRemark = cbRemark;
        }

        public String getCbDate() {
            return cbDate;
        }

        public void setCbDate(String cbDate) {
            this.cbDate = cbDate;
        }

        public String getCbCode() {
            return cbCode;
        }

        public void setCbCode(String cbCode) {
            this.cbCode = cbCode;
        }

        public String getPkMemberCbId() {
            return pkMemberCbId;
        }

        public void setPkMemberCbId(String pkMemberCbId) {
            this.pkMemberCbId = pkMemberCbId;
        }

        /**
         * Returns useModel as stored; the coupon bean's useModel is a separate field on another
         * class.
         */
        public String getUseModel() {
            return useModel;
        }

        public void setUseModel(String useModel) {
            this.useModel = useModel;
        }

    }
}
