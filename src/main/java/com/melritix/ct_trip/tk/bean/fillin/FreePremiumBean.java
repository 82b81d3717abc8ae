/*
 * Describes the result of free-insurance calls: whether a premium can be claimed, whether SMS
 * verification is needed, the outcome of sending a code and of claiming, and how many premiums
 * remain. Every field of Detail is a String, including the flags and the count. Flags must
 * therefore be compared as text such as "1", and the count must be parsed.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 赠险接口返回实体
 */
public class FreePremiumBean extends BaseResponseBean implements Serializable {
    /**
     * Null until set; all result fields are read through it.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Bundles eligibility, verification and result texts, with no defaults beyond null.
     */
    public static class Detail implements Serializable {
        /**
         * 保险说明
         */
        private String insureDesc;
        /**
         * 赠险领取结果描述
         */
        private String giveResult;
        /**
         * 发送短信验证码结果描述
         */
        private String sendCodeResult;
        /**
         * 是否发送短信成功
         */
        private String smsSend;
        /**
         * 身份证号码
         */
        private String cardCode;
        /**
         * 是否可以领取（0不可以；1可以）
         */
        private String canGetFreePremium;
        /**
         * 是否需要短信验证（0不需要；1需要验证；）
         */
        private String needSmsVerify;
        /**
         * 剩余可领取赠险的张数
         */
        private String premiumCount;

        public String getInsureDesc() {
            return insureDesc;
        }

        public void setInsureDesc(String insureDesc) {
            this.insureDesc = insureDesc;
        }

        public String getGiveResult() {
            return giveResult;
        }

        public void setGiveResult(String giveResult) {
            this.giveResult = giveResult;
        }

        public String getSendCodeResult() {
            return sendCodeResult;
        }

        public void setSendCodeResult(String sendCodeResult) {
            this.sendCodeResult = sendCodeResult;
        }

        /**
         * Returns the raw flag text; its possible values are not shown here, so it is compared as
         * a string as received.
         */
        public String getSmsSend() {
            return smsSend;
        }

        public void setSmsSend(String smsSend) {
            this.smsSend = smsSend;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        /**
         * Holds "0" or "1" as text, so a check like equals("1") works, while a null result means
         * the value was absent.
         */
        public String getCanGetFreePremium() {
            return canGetFreePremium;
        }

        public void setCanGetFreePremium(String canGetFreePremium) {
            this.canGetFreePremium = canGetFreePremium;
        }

        /**
         * Also a "0"/"1" string; a null value is not the same as "0" and should be handled on its
         * own.
         */
        public String getNeedSmsVerify() {
            return needSmsVerify;
        }

        public void setNeedSmsVerify(String needSmsVerify) {
            this.needSmsVerify = needSmsVerify;
        }

        /**
         * A count stored as text, so Integer.parseInt on null or non-numeric content throws
         * NumberFormatException.
         */
        public String getPremiumCount() {
            return premiumCount;
        }

        public void setPremiumCount(String premiumCount) {
            this.premiumCount = premiumCount;
        }
    }

}
