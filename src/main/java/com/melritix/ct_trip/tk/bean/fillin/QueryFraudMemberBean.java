/*
 * Carries the result of a check on a member flagged for scalping, together with what further
 * verification is needed. The response Detail holds a penalty type, failure code and reason, a
 * fraud flag, SMS and picture verification flags, a remaining SMS send count, a pass/fail flag and
 * a verification method. Every field is a String, so callers compare flag values as text. Unlike
 * most Detail classes here, this one does not implement Serializable.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

/**
 * 查询黄牛的反馈数据
 * QueryFraudMemberBean
 */
public class QueryFraudMemberBean extends BaseResponseBean {
    /**
     * Null until set; every field of the check result is reached through it.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Plain holder for the check result; it adds no validation, so any combination of flags can be
     * stored.
     */
    public static class Detail {
        /**
         * 受罚原因
         */
        private String penaltyTypeId;
        /**
         * 验证失败错误码
         */
        private String failCode;
        /**
         * 验证失败原因
         */
        private String failReason;
        /**
         * 是否黄牛
         */
        private String fraudFlag;
        /**
         * 是否需要短信验证 (1需要短信验证 0不需要短信验证)
         */
        private String needSmsVerify;
        /**
         * 可发送短信次数
         */
        private String canSendCount;
        /**
         * 验证标志 Y是验证通过N是验证失败
         */
        private String flag;
        /**
         * 是否需要图形验证，1是需要，0是不需要
         */
        private String needPicVerify;
        /**
         * verifyType 验证方式（1：通过上传图片验证 2：电话联系验证 3 通过身份证验证）
         */
        private String verifyType;

        /**
         * Returns the raw penalty type id with no mapping to a meaning.
         */
        public String getPenaltyTypeId() {
            return penaltyTypeId;
        }

        public void setPenaltyTypeId(String penaltyTypeId) {
            this.penaltyTypeId = penaltyTypeId;
        }

        /**
         * Holds "1" or "0" as text, so checks use string equality and must treat null on its own.
         */
        public String getNeedPicVerify() {
            return needPicVerify;
        }

        public void setNeedPicVerify(String needPicVerify) {
            this.needPicVerify = needPicVerify;
        }

        /**
         * Paired with getFailReason: the code identifies a failure, and the reason carries the
         * text for it.
         */
        public String getFailCode() {
            return failCode;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        /**
         * A count stored as text, so it must be parsed before arithmetic; parsing null or
         * non-numeric text throws NumberFormatException.
         */
        public String getCanSendCount() {
            return canSendCount;
        }

        public void setCanSendCount(String canSendCount) {
            this.canSendCount = canSendCount;
        }

        /**
         * Compared as text, and the comparison is case-sensitive, so "y" does not match "Y".
         */
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Returns the raw fraud flag; its values are not spelled out here, so it is compared as
         * received.
         */
        public String getFraudFlag() {
            return fraudFlag;
        }

        public void setFraudFlag(String fraudFlag) {
            this.fraudFlag = fraudFlag;
        }

        public String getNeedSmsVerify() {
            return needSmsVerify;
        }

        public void setNeedSmsVerify(String needSmsVerify) {
            this.needSmsVerify = needSmsVerify;
        }


        /**
         * One of the documented method codes held as text, for example "2" for phone contact;
         * other values are simply stored.
         */
        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }
    }

}
