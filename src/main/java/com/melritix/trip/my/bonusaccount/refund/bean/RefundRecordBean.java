/*
 * Refund record holding money amounts, creation date, refund account id and a state code, all as
 * strings. It has getters only, so this class's own methods never assign its fields.
 * getActionState maps the raw state to the nested RefundRecordStatus enum, which falls back to
 * NONE for unmatched codes. Two public key constants named as intent extras are defined alongside.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

/**
 * 
 * ClassName: RefundRecordBean 
 * Function: 退款记录展示详细类 
 * actionState=1 待审核 actionState=2 处理中 actionState=3 已退款 
 * actionState=4 已取消 appMoney:申请金额 successMoney:退款金额
 */
public class RefundRecordBean {

    // 状态 1：待审核 2：处理中 3：已退款 4：已取消
    private final static String APPLICATION_FOR_CODE = "1";
    /**
     * Private codes shared with the nested enum, serving both as its statusCode values and as its
     * lookup keys.
     */
    private final static String IN_HAND_CODE = "2";
    private final static String ACCOMPLISHED_CODE = "3";
    private final static String CANCELED_CODE = "4";

    /**
     * pkRetbankId:返款账户id. actionMoney: 操作金额 actionState:返款账户状态 appMoney:申请金额
     * createdDate:申请日期. successMoney:退款金额
     */
    private String actionMoney;
    /**
     * Raw state text; getActionState returns it already mapped to the enum, and only toString
     * shows the raw value.
     */
    private String actionState;
    private String appMoney;
    private String createdDate;
    private String pkRetbankId;
    private String successMoney;

    /**
     * Each key's value is identical to its constant name; reuse the constant rather than retyping
     * the text so both sides of an exchange use the same key.
     */
    public final static String INTENT_EXTRA_ACTION_MONEY = "INTENT_EXTRA_ACTION_MONEY";

    public final static String INTENT_EXTRA_PK_RETBANKID = "INTENT_EXTRA_PK_RETBANKID";

    public String getActionMoney() {
        return actionMoney;
    }

    /**
     * Never returns null: for example "3" gives ACCOMPLISHED, while null, "" or "5" give NONE.
     */
    public RefundRecordStatus getActionState() {
        return RefundRecordStatus.getRefundRecordStatus(actionState);
    }

    public String getAppMoney() {
        return appMoney;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPkRetbankId() {
        return pkRetbankId;
    }

    public String getSuccessMoney() {
        return successMoney;
    }

    @Override
    public String toString() {
        return "RefundRecordBean [actionMoney=" + actionMoney
                + ", actionState=" + actionState + ", appMoney=" + appMoney
                + ", createdDate=" + createdDate + ", pkRetbankId="
                + pkRetbankId + ", successMoney=" + successMoney + "]";
    }

    public enum RefundRecordStatus {
        // typeCode
        APPLICATION_FOR(APPLICATION_FOR_CODE, "待审核"), // 待审核
        IN_HAND(IN_HAND_CODE, "处理中"), // 处理中
        ACCOMPLISHED(ACCOMPLISHED_CODE, "已退款"), // 已退款
        /**
         * NONE has an empty code and an empty label, and is what getRefundRecordStatus returns for
         * any input it does not match.
         */
        CANCELED(CANCELED_CODE, "已取消"), NONE("", "");

        private String statusCode, statusStr;

        private RefundRecordStatus(String statusCode, String statusStr) {
            this.statusCode = statusCode;
            this.statusStr = statusStr;
        }

        public final String getStatusCode() {
            return statusCode;
        }

        public final String getStatusStr() {
            return statusStr;
        }

        /**
         * Tests the four codes in order with constant-first equals, so null input gives NONE
         * without an exception; matching is on exact text, so "03" does not map to ACCOMPLISHED.
         */
        public static RefundRecordStatus getRefundRecordStatus(String statusCode) {
            if (APPLICATION_FOR_CODE.equals(statusCode)) {
                return APPLICATION_FOR;
            } else if (IN_HAND_CODE.equals(statusCode)) {
                return IN_HAND;
            } else if (ACCOMPLISHED_CODE.equals(statusCode)) {
                return ACCOMPLISHED;
            } else if (CANCELED_CODE.equals(statusCode)) {
                return CANCELED;
            } else {
                return NONE;
            }
        }
    }
}
