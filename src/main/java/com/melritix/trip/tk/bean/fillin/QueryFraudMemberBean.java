/*
 * Holds the result of a member check as nine string fields inside a nested Detail: a send count, a
 * failure code and reason, a fraud flag, flags for picture or SMS verification, a penalty type id,
 * a general flag and a verify type. Every value stays a String, so counts must be parsed by the
 * caller and flags compared as text, and every field starts null until its setter runs.
 */
package com.melritix.trip.tk.bean.fillin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class QueryFraudMemberBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Unlike the other Detail classes nearby, this one is not Serializable.
     */
    public static class Detail {

        // Registers the native implementations of this class's methods.
        static {
            // Runs once, when Detail is first initialized, which always happens before any of its
            // accessors can be invoked.
            fixHelper.fixfunc(new int[]{13691, 13692, 13693, 13694, 13695, 13696, 13697, 13698, 13699, 13700, 13701,
                    13702, 13703, 13704, 13705, 13706, 13707, 13708, 13709});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Detail's static initializer runs before the first accessor call; if fixHelper.fixfunc
         * throws there, class initialization fails with ExceptionInInitializerError, and every
         * later use of Detail fails with NoClassDefFoundError, so these fields become unreachable.
         */
        private String canSendCount;
        private String failCode;
        private String failReason;
        private String fraudFlag;
        private String needPicVerify;
        private String needSmsVerify;
        private String penaltyTypeId;
        private String flag;
        private String verifyType;

        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * canSendCount is kept as text; turning "3" into a number with Integer.parseInt works, but
         * a null or empty value throws NumberFormatException, so callers must check it first.
         */
        public String getCanSendCount() {
            return canSendCount;
        }

        public void setCanSendCount(String canSendCount) {
            this.canSendCount = canSendCount;
        }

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

        public String getFraudFlag() {
            return fraudFlag;
        }

        public void setFraudFlag(String fraudFlag) {
            this.fraudFlag = fraudFlag;
        }

        public String getNeedPicVerify() {
            return needPicVerify;
        }

        public void setNeedPicVerify(String needPicVerify) {
            this.needPicVerify = needPicVerify;
        }

        public String getNeedSmsVerify() {
            return needSmsVerify;
        }

        public void setNeedSmsVerify(String needSmsVerify) {
            this.needSmsVerify = needSmsVerify;
        }

        public String getPenaltyTypeId() {
            return penaltyTypeId;
        }

        public void setPenaltyTypeId(String penaltyTypeId) {
            this.penaltyTypeId = penaltyTypeId;
        }

    }
}
