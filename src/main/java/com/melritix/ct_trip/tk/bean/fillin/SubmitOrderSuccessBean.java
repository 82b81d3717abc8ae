/*
 * Models the response to an order submission: a failIndex string and a list of Detail entries,
 * each with an order id, a money-change flag and a MoneyChange object. MoneyChange carries the old
 * and new ticket amounts, an order count, a sum, a voucher id and a coin password, all as text.
 * The classes only store values, so callers compare the amounts and read the flag themselves.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单提交成功后返回的GSON对象
 */
public class SubmitOrderSuccessBean extends BaseResponseBean implements Serializable {

    /**
     * Kept as text outside the detail list; it is not turned into a number or an index into the
     * list here.
     */
    private String failIndex;
    /**
     * A List rather than a single Detail as in the other responses, so one submission can return
     * several entries; the value may be null or empty.
     */
    private List<Detail> detail;

    public String getFailIndex() {
        return failIndex;
    }

    public void setFailIndex(String failIndex) {
        this.failIndex = failIndex;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }


    /**
     * One entry in the submission result; its moneyChange may be null, so callers check it before
     * reading the amounts.
     */
    public static class Detail implements Serializable {

        private String orderId;
        /**
         * A text flag stored next to moneyChange; its values are not interpreted here.
         */
        private String moneyChangeFlag;
        private MoneyChange moneyChange;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMoneyChangeFlag() {
            return moneyChangeFlag;
        }

        public void setMoneyChangeFlag(String moneyChangeFlag) {
            this.moneyChangeFlag = moneyChangeFlag;
        }

        public MoneyChange getMoneyChange() {
            return moneyChange;
        }

        public void setMoneyChange(MoneyChange moneyChange) {
            this.moneyChange = moneyChange;
        }

        /**
         * Holds the amounts returned with an order entry, all as strings, so any difference
         * between oldTicketMoney and nowTicketMoney must be computed after parsing both.
         */
        public static class MoneyChange implements Serializable {

            /**
             * Only this nested class pins serialVersionUID; the other classes in the file rely on
             * the default computed value.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Stored and returned as plain text, like the other MoneyChange fields.
             */
            private String cbPwd;
            private String nowTicketMoney;
            private String oldTicketMoney;
            /**
             * A count kept as text, so it must be parsed before numeric use.
             */
            private String orderCount;
            /**
             * Returned unchanged; nothing here derives it from the other amounts.
             */
            private String pressSumMoney;
            /**
             * Used as the name stands; it is only stored and returned.
             */
            private String usedYhqId;

            public String getCbPwd() {
                return cbPwd;
            }

            public void setCbPwd(String cbPwd) {
                this.cbPwd = cbPwd;
            }

            public String getUsedYhqId() {
                return usedYhqId;
            }

            public void setUsedYhqId(String usedYhqId) {
                this.usedYhqId = usedYhqId;
            }

            public String getNowTicketMoney() {
                return nowTicketMoney;
            }

            public void setNowTicketMoney(String nowTicketMoney) {
                this.nowTicketMoney = nowTicketMoney;
            }

            public String getOldTicketMoney() {
                return oldTicketMoney;
            }

            public void setOldTicketMoney(String oldTicketMoney) {
                this.oldTicketMoney = oldTicketMoney;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getPressSumMoney() {
                return pressSumMoney;
            }

            public void setPressSumMoney(String pressSumMoney) {
                this.pressSumMoney = pressSumMoney;
            }

        }
    }
}
